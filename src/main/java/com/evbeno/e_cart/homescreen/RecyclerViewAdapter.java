/*
 * Lists ProductData items in a RecyclerView, inflating R.layout.temp for each row and handing the
 * item at each position to its ViewHolder. The constructor's list replaces the initial empty one
 * and sets getItemCount; width and height are kept for row sizing.
 */
package com.evbeno.e_cart.homescreen;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.root.ProductData;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>{

    List<ProductData> productDataList=new ArrayList<>();
    int height,width;
    /**
     * Arguments come as width then height, so callers must pass them in that order.
     */
    public RecyclerViewAdapter(List<ProductData> productDataList,int width,int height) {
        this.productDataList=productDataList;
        this.height=height;
        this.width=width;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.temp,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.displayData(productDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return productDataList.size();
    }

    /**
     * Not static, so displayData can read the adapter's width and height.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void displayData(ProductData productData){
            // Row height is a fifth of height, e.g. 1000 gives 200 pixels, at full width.
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(width,height/5);

        }
    }
}

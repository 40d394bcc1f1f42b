/*
 * RecyclerView adapter that shows OrderedProduct items, one layout_single_product row per item.
 * onCreateViewHolder inflates a row and wraps it in a holder whose views ButterKnife binds.
 * onBindViewHolder hands the item at that position to the holder. The holder copies the name,
 * ordered quantity, total price, type and tamilname into its text views.
 */
package com.evbeno.e_cart.root;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbeno.e_cart.R;

import java.util.ArrayList;
import java.util.List;

public class MycartAdapter extends  RecyclerView.Adapter<MycartAdapter.mycartViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list and keeps a reference to it;
     * size and items are read from it on every bind.
     */
    List<OrderedProduct> orderedProducts = new ArrayList<>();

    public MycartAdapter(List<OrderedProduct> orderedProducts) {
        this.orderedProducts = orderedProducts;
    }

    @NonNull
    @Override
    public MycartAdapter.mycartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout's params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_product,parent,false);
        return new MycartAdapter.mycartViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MycartAdapter.mycartViewHolder holder, int position) {
        holder.displayData(orderedProducts.get(position));
    }

    @Override
    public int getItemCount() {
        return orderedProducts.size();
    }

    public class mycartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mycart_name)  TextView mycartName;
        @BindView(R.id.mycart_orderedquantity) TextView mycartOrderedquantity;
        @BindView(R.id.mycart_type)  TextView mycartType;
        @BindView(R.id.mycart_total_price)  TextView mycartTotalPrice;
        @BindView(R.id.mycart_tamilname)  TextView mycart_tamilname;
        public mycartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void  displayData(OrderedProduct orderedProduct){
            mycartName.setText(orderedProduct.getName());
            // Appending an empty string turns the number into text; setText given a bare int would
            // treat it as a string resource id.
            mycartOrderedquantity.setText( orderedProduct.getOrderedquantity()+"");
            mycartTotalPrice.setText(orderedProduct.getTotalprice()+"");
            mycartType.setText(orderedProduct.getType());
            mycart_tamilname.setText(orderedProduct.getTamilname());
        }
    }
}

/*
 * Shows menu categories as rows inflated from R.layout.temp, each with an image and an English and
 * a Tamil label taken from a MenuItem. The inner ViewHolder reads the adapter's height and context
 * and sizes each image as a square a quarter of that height. Tapping the image opens one of seven
 * category screens, chosen by the row's position.
 */
package com.evbeno.e_cart.menuscreen;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evbeno.e_cart.R;
import com.evbeno.e_cart.dhalactivity.DhalActivity;
import com.evbeno.e_cart.flouractivity.FlourActivity;
import com.evbeno.e_cart.masalaactivity.MasalaActivity;
import com.evbeno.e_cart.oilactivity.OilActivity;
import com.evbeno.e_cart.riceactivity.RiceActivity;
import com.evbeno.e_cart.soapactivity.SoapActivity;
import com.evbeno.e_cart.teaactivity.TeaActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, and getItemCount and
     * onBindViewHolder read that list directly.
     */
    List<MenuItem> menuItems = new ArrayList<>();
    int width;
    int height;
    Context context;

    public MenuAdapter(List<MenuItem> menuItems, int width, int height, Context context) {
        this.menuItems = menuItems;
        this.width = width;
        this.height = height;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it. The RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bound position is passed on so the click handler can pick the screen.
        holder.displayData(menuItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgview_type)
        ImageView imgviewType;
        @BindView(R.id.textview_english)
        TextView textviewEnglish;
        @BindView(R.id.textview_tamil)
        TextView textviewTamil;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void displayData(MenuItem menuItem, final int position) {
            RelativeLayout.LayoutParams params  = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height/4);

            textviewEnglish.setText(menuItem.getEnglishName());
            textviewTamil.setText(menuItem.getTamilName());
            // With a height of 1920 pixels, the image is requested at 480 by 480.
            Glide.with(context).load(Integer.valueOf(menuItem.getImageName())).override(height/4, height/4).into(imgviewType);
            imgviewType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the row is bound, so the screen follows the row's
                    // place in menuItems: 0 DhalActivity, 1 FlourActivity, 2 OilActivity, 3
                    // MasalaActivity, 4 RiceActivity, 5 TeaActivity, 6 SoapActivity. Any other
                    // position does nothing.
                    switch(position){
                        case 0:
                            // The Intent is built with the adapter's context but started from the
                            // row's own context.
                            itemView.getContext().startActivity(new Intent(context, DhalActivity.class));
                            break;
                        case 1:
                            itemView.getContext().startActivity(new Intent(context, FlourActivity.class));
                            break;
                        case 2:
                            itemView.getContext().startActivity(new Intent(context, OilActivity.class));
                            break;
                        case 3:
                            itemView.getContext().startActivity(new Intent(context, MasalaActivity.class));
                            break;
                        case 4:
                            itemView.getContext().startActivity(new Intent(context, RiceActivity.class));
                            break;
                        case 5:
                            itemView.getContext().startActivity(new Intent(context, TeaActivity.class));
                            break;
                        case 6:
                            itemView.getContext().startActivity(new Intent(context, SoapActivity.class));
                            break;

                    }
                }
            });
        }
    }
}

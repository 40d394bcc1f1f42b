/*
 * RecyclerView adapter for the user's orders. Each row shows the order id, the total price with a
 * rupee sign, the item count and the status. Its button opens ViewListActivity with that order's
 * product list, passed as a parcelable array list under the key data. onBindViewHolder fills the
 * row and attaches the button listener for the position.
 */
package com.evbeno.e_cart.savedlistactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.root.Order;
import com.evbeno.e_cart.viewsavedlist.ViewListActivity;

import java.util.ArrayList;
import java.util.List;

public class SavedListAdapter extends RecyclerView.Adapter<SavedListAdapter.SavedListViewHolder> {
    /**
     * The constructor swaps in the caller's list by reference; rows and the item count are read
     * from it.
     */
    List<Order> orders = new ArrayList<>();
    /**
     * Context used to start ViewListActivity; it comes from the activity's application context.
     */
    Context context;

    public SavedListAdapter(List<Order> orders, Context context) {
        this.orders = orders;
        this.context = context;
    }

    @NonNull
    @Override
    public SavedListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_order,parent,false);
        return new SavedListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedListViewHolder holder, final int position) {
        holder.displayData(orders.get(position));
        holder.open_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context,ViewListActivity.class);
                // The cast needs getList() to return an ArrayList of Parcelable items at run time;
                // any other List type throws ClassCastException here.
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) orders.get(position).getList());
                // context is the application's, which starts an activity only in a new task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Package-private holder, built only by this adapter, whose fields are filled by ButterKnife
     * in the constructor.
     */
    class SavedListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.total_price)
        TextView totalPrice;
        @BindView(R.id.total_item)
        TextView totalItem;
        @BindView(R.id.button2)
        Button open_order;
        @BindView(R.id.order_status)
        TextView orderStatus;
        public SavedListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void displayData(Order order){
            orderId.setText(order.getOrderid());
            // Example: a total of 250 is shown as 250₹.
            totalPrice.setText(order.getTotalprice() +"₹");
            // The item count is the size of the order's list, turned into text so setText does not
            // read it as a resource id.
            totalItem.setText(order.getList().size()+"");
            orderStatus.setText(order.getStatus());
        }
    }
}

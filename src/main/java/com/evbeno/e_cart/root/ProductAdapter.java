/*
 * RecyclerView adapter that shows ProductData items as cards. Each bound card sets its logo height
 * to half the width supplied by the caller. It fills the name, quantity and price text through
 * FormatString and a price format. Tapping the logo opens ProductActivity with that item attached
 * under the extra key ProductDetails, using the context passed in.
 */
package com.evbeno.e_cart.root;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.productactivity.ProductActivity;
import com.evbeno.e_cart.utils.FormatString;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    List<ProductData> productDataList = new ArrayList<ProductData>();
    /**
     * Sizes supplied by the caller; displayData reads width to set the logo's height.
     */
    int width, height;
    /**
     * Used to build the Intent for the product detail screen and to start it.
     */
    Context context;

    public ProductAdapter(List<ProductData> productDataList, int width, int height, Context context) {
        this.productDataList = productDataList;
        this.width = width;
        this.height = height;
        this.context = context;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_single_product, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        holder.displayData(productDataList.get(position));

        // A new listener replaces the old one on each bind, so a recycled card opens the product
        // now at its position.
        holder.cardProductLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ProductActivity.class);
                // The item is looked up by the position captured at bind time; putExtra only
                // accepts ProductData if it is Parcelable or Serializable.
                intent.putExtra("ProductDetails", productDataList.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return productDataList.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_product_logo)
        ImageView cardProductLogo;
        @BindView(R.id.card_product_price)
        TextView cardProductPrice;
        @BindView(R.id.card_product_name)
        TextView cardProductName;
        @BindView(R.id.card_product_quantity)
        TextView cardProductQuantity;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void displayData(ProductData productData) {
            // The width is WRAP_CONTENT and the height is width / 2 in pixels; for example, a
            // width of 1080 gives a logo 540 pixels high.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, width / 2);

            cardProductLogo.setLayoutParams(layoutParams);
            cardProductName.setText(FormatString.formatTitle(productData.getName(), productData.getTamilName()));
            cardProductQuantity.setText(FormatString.formatQuantity(String.valueOf(productData.getQuantity()), productData.getType()));
            // %s prints the price in its default string form followed by the word Rupees.
            cardProductPrice.setText(String.format("%s Rupees", productData.getPrice()));
            // Debug log under the tag Price, showing the raw price value.
            Log.d("Price", productData.getPrice() + "");

        }
    }
}

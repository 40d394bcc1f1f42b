/*
 * Shows the products of one saved order as a vertical list. onCreate inflates the layout, binds
 * the RecyclerView with ButterKnife, and hands MycartAdapter the OrderedProduct list taken from
 * the launching intent's "data" extra, so the screen reuses the cart's row layout for past orders.
 */
package com.evbeno.e_cart.viewsavedlist;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.root.MycartAdapter;
import com.evbeno.e_cart.root.OrderedProduct;

/**
 * Lists the items of one saved order, sent by SavedListAdapter under "data".
 */
public class ViewListActivity extends AppCompatActivity {

    @BindView(R.id.viewlist_recyclerview)
    RecyclerView viewlistRecyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_list);
        // Binding must come after setContentView, because the views that ButterKnife looks up
        // exist only once the layout is inflated.
        ButterKnife.bind(this);
        viewlistRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The list is read once at creation, so the rows show the order exactly as it was passed
        // in the intent.
        viewlistRecyclerview.setAdapter(new MycartAdapter(getIntent().<OrderedProduct>getParcelableArrayListExtra("data")));
    }
}

/*
 * Shows one product handed over in the launching intent, lets the shopper change the ordered
 * amount and puts it in the local cart. onCreate reads the ProductData extra and then calls
 * showData, which seeds the running quantity, step size and total price that every later click
 * reads and updates. The plus and minus buttons move the quantity by the product's increment and
 * recompute the price from the per-unit rate. Add-to-cart asks for confirmation, then addTocart
 * copies these values into an OrderedProduct, stores it through Room and closes the screen.
 * showData must run before any click, since the handlers read the fields it sets.
 */
package com.evbeno.e_cart.productactivity;

import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evbeno.e_cart.R;
import com.evbeno.e_cart.root.AppDatabase;
import com.evbeno.e_cart.root.OrderedProduct;
import com.evbeno.e_cart.root.ProductData;

public class ProductActivity extends AppCompatActivity implements ProductActivityMVP.View {

    @BindView(R.id.content_image)
    ImageView contentImage;
    @BindView(R.id.content_title)
    TextView contentTitle;
    @BindView(R.id.content_desc)
    TextView contentDesc;
    @BindView(R.id.content_price)
    TextView contentPrice;
    @BindView(R.id.content_quantity)
    TextView contentQuantity;
    @BindView(R.id.content_decrement)
    ImageButton contentDecrement;
    @BindView(R.id.btn_quantity)
    Button btnQuantity;
    @BindView(R.id.content_increment)
    ImageButton contentIncrement;
    ProductActivityPresenter productActivityPresenter;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.btn_addtocart)
    Button btnAddtocart;


    private ProgressDialog progressDialog;

    /**
     * The product being shown, set from the intent before showData and read by every price
     * calculation.
     */
    private ProductData productData;
    String type,quantityStatus;
    /**
     * totalQuantityDouble is the amount being ordered and totalPriceDouble its price, while
     * incrementValue is the step the plus and minus buttons apply, all in the product's own unit.
     */
    Double quantity,incrementValue,totalQuantityDouble,times,totalPriceDouble;

    OrderedProduct orderedProduct;


    /**
     * The up arrow enabled in onCreate reports android.R.id.home, which is handled as a back
     * press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The caller must put a ProductData parcel under this key, because showData reads it
        // straight away.
        productData= getIntent().getParcelableExtra("ProductDetails");
        times=1.0;
        showData();
    }

    /**
     * Fills the views from productData and starts the order at the listed quantity, priced at the
     * listed price.
     */
    void showData(){
        contentTitle.setText(productData.getName());
        Log.d("ss",""+productData.getPrice());
        contentDesc.setText(String.format("%s/%s %s",productData.getTamilName(),
                productData.getQuantity(),productData.getType()));
        contentPrice.setText(""+productData.getPrice());
        contentQuantity.setText(String.format("%s %s",productData.getQuantity(),productData.getType()));
        quantity=productData.getQuantity();
        type=productData.getType();
        incrementValue=productData.getIncrement();
        // The order starts at the product's base quantity, so with quantity 1.0 and increment 0.5
        // the first plus gives 1.5.
        totalQuantityDouble=productData.getQuantity();
        btnQuantity.setText(String.format("%s",totalQuantityDouble));
        // A factor of 1.0 makes the opening total the listed price itself, e.g. 50.0 for a product
        // priced 50.0.
        updateTotalPrice(1.0);
    }



    @Override
    public void displayData(ProductData data) {

        }

    @Override
    public void showNetworkError() {

        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout),
                "No network found", Snackbar.LENGTH_INDEFINITE).setAction("Retry", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productActivityPresenter.loadData();


            }
        });
        snackbar.show();
    }

    @Override
    public void showProgressDialog() {
        progressDialog.show();

    }

    @Override
    public void dismissProgressDialog() {
        progressDialog.dismiss();

    }

    /**
     * One handler serves all four buttons, and the case is chosen by view id.
     */
    @OnClick({R.id.content_decrement, R.id.content_increment, R.id.btn_addtocart, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_decrement:
                // A decrement is only applied while the ordered quantity stays above zero.
                if(totalQuantityDouble>incrementValue){
                    // With a total of 1.0 and a step of 0.5 the first minus leaves 0.5; after
                    // that, 0.5 is not above 0.5, so further presses change nothing.
                    decrementQuantity();
                }
                   break;
            case R.id.content_increment:
                incrementQuantity();


                break;
            case R.id.btn_addtocart:

                // The order is written only if the user picks Yes; No just closes the dialog and
                // leaves the screen open.
                new MaterialDialog.Builder(ProductActivity.this)
                        .title("Are you sure to place order ?")
                        .positiveText("Yes")
                        .negativeText("No")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                addTocart();

                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.btn_cancel:
                // Cancel leaves the screen without writing anything to the cart.
                finish();
                break;
        }
    }

    /**
     * Copies the product's fields plus the chosen quantity and total into a new cart row;
     * totalPriceDouble already holds a value because showData set it through updateTotalPrice.
     */
    private void addTocart() {
        orderedProduct=new OrderedProduct();
        orderedProduct.setCategory(productData.getCategory());
        orderedProduct.setId(productData.getId());
        orderedProduct.setName(productData.getName());
        orderedProduct.setTotalprice(totalPriceDouble);
        orderedProduct.setType(productData.getType());
        orderedProduct.setTamilname(productData.getTamilName());
        orderedProduct.setOrderedquantity(totalQuantityDouble);
        orderedProduct.setQuantity(productData.getQuantity());
        orderedProduct.setPrice(productData.getPrice());

        // A database is built and closed for this one insert, and allowMainThreadQueries lets Room
        // run the write on the UI thread, which it otherwise rejects.
        AppDatabase appDatabase = Room.databaseBuilder(ProductActivity.this,
                AppDatabase.class, getString(R.string.database)).allowMainThreadQueries().build();
        appDatabase.grocerryDao().addToCart(orderedProduct);
        // Logs the name of the first cart row read back after the insert.
        Log.d("App database" , appDatabase.grocerryDao().
                getCart().get(0).getName());
        appDatabase.close();
        Toast.makeText(this, "Item added to cart", Toast.LENGTH_SHORT).show();
        // Closing the screen once the item is saved returns to whatever launched it.
        finish();
    }


    /**
     * Adds one step and reprices from the per-unit rate: a price of 50.0 for quantity 1.0 at a
     * total of 1.5 gives 50.0/1.0*1.5 = 75.0. Returns the new quantity as text.
     */
    public String incrementQuantity(){
        totalQuantityDouble=totalQuantityDouble+incrementValue;
        btnQuantity.setText(String.format("%s",totalQuantityDouble));
        totalPriceDouble=((productData.getPrice()/productData.getQuantity())*totalQuantityDouble);
        totalPrice.setText(String.format("%s",totalPriceDouble));

        return totalQuantityDouble+"";
    }
    /**
     * Does no bounds check itself, so callers must compare the total with incrementValue first, as
     * onViewClicked does; the price is recomputed the same way as in incrementQuantity.
     */
    public String decrementQuantity() {
        totalQuantityDouble=totalQuantityDouble-incrementValue;

        btnQuantity.setText(String.format("%s",totalQuantityDouble));
        totalPriceDouble=((productData.getPrice()/productData.getQuantity())*totalQuantityDouble);
        totalPrice.setText(String.format("%s",totalPriceDouble));
        return totalQuantityDouble+"";
    }

    /**
     * Sets the total to times copies of the listed price, shown with an RS suffix, and stores it
     * for addTocart; the returned 0.0 is a constant.
     */
    public Double updateTotalPrice(Double times) {
        totalPrice.setText(String.format("%s RS",(times)*(productData.getPrice())));
        totalPriceDouble=(times)*(productData.getPrice());

        return  0.0;
    }
}

/*
 * Shows a checkout dialog with the delivery address from the settings passed in and the cart total
 * from the local Room database. Confirming builds an order from the cart rows and those settings
 * and writes it under Orders/newOrders. Only after that write succeeds does it write the same
 * order under UsersOrder for the signed-in user. Only after both writes succeed does it clear the
 * local cart and reset the host cart screen. The settings reach the fragment only through the
 * argument bundle that newInstance fills, so the fragment must be created through newInstance.
 */
package com.evbeno.e_cart.mycart;

import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.evbeno.e_cart.R;
import com.evbeno.e_cart.root.AppDatabase;
import com.evbeno.e_cart.root.MycartAdapter;
import com.evbeno.e_cart.root.Order;
import com.evbeno.e_cart.root.OrderedProduct;
import com.evbeno.e_cart.settings.SettingActivity;
import com.evbeno.e_cart.settings.UserSettingData;

import java.util.ArrayList;
import java.util.List;

public class CheckOutFragment extends DialogFragment {
    @BindView(R.id.btn_confirmorder)
    Button btnConfirmorder;
    @BindView(R.id.btn_changeaddress)
    Button btnChangeaddress;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.delivery_address)
    TextView deliveryAddress;
    /**
     * Built in onViewCreated and left open, because the confirm handler reads the cart and total
     * from it again.
     */
    AppDatabase appDatabase;
    ProgressDialog progressDialog;
    /**
     * Read from the arguments in onViewCreated and used again on confirm for the address,
     * coordinates, phone number and name.
     */
    UserSettingData userSettingData;
    Unbinder unbinder;

    /**
     * Stores the settings under the key "data", which onViewCreated reads back. The bundle
     * survives the fragment being recreated, unlike a field.
     */
    public static CheckOutFragment newInstance(UserSettingData userSettingData) {
        CheckOutFragment frag = new CheckOutFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", userSettingData);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_fragment, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // This dialog is shown when confirm is tapped and dismissed on whichever path the order
        // flow ends.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("We're processing your order");
        progressDialog.setCanceledOnTouchOutside(false);

        // The activity can pass null here if its settings request has not returned yet. The
        // getAddress_text call then throws, and the catch closes the dialog before anything is
        // shown.
        userSettingData = getArguments().getParcelable("data");
        try {
            deliveryAddress.setText(userSettingData.getAddress_text());
            // Main-thread queries are allowed, so the DAO calls here and in onViewClicked run on
            // the UI thread.
            appDatabase = Room.databaseBuilder(getActivity(), AppDatabase.class, getString(R.string.database))
                    .allowMainThreadQueries().build();
            totalPrice.setText("" + appDatabase.grocerryDao().getTotalPrice());
        } catch (Exception e) {
        dismiss();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings when the view is destroyed, while the fragment object
        // itself may live on.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_changeaddress, R.id.btn_confirmorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirmorder:

                progressDialog.show();
                // Cart rows are read before the address check, so they are read even when the
                // order is abandoned.
                List<OrderedProduct> orderedProducts = appDatabase.grocerryDao().getCart();
                final Order order = new Order();
                // "None" in the address marks a user with no saved address. Both the checkout
                // dialog and the progress dialog are closed, and the user is sent to the settings
                // screen.
                if (userSettingData.getAddress_text().equals("None")) {
                    Toast.makeText(getActivity(), "Please provide address to place order", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    dismiss();
                    progressDialog.dismiss();
                    return;
                }

                order.setAddress(userSettingData.getAddress_text());
                // The millisecond clock value serves as the order id, the ordered time and the key
                // under both database nodes.
                final String orderId = System.currentTimeMillis() + "";
                order.setLatitude(userSettingData.getAddress_latitude());
                order.setLongitude(userSettingData.getAddress_longitude());
                order.setList(orderedProducts);
                order.setOrderedTime(orderId);
                // The total is read again from the DAO at confirm time rather than taken from the
                // label shown.
                order.setTotalprice(appDatabase.grocerryDao().getTotalPrice());
                order.setPhno(userSettingData.getmobileno());
                order.setOrderid(orderId);

                order.setStatus("newOrder");
                order.setUid(FirebaseAuth.getInstance().getUid());
                order.setName(userSettingData.getName());

                // The order is stored at Orders/newOrders/<orderId>.
                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Orders").child("newOrders");
                databaseReference.child(orderId).setValue(order).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // This runs only after the first write has succeeded, and stores a
                            // copy at UsersOrder/<uid>/<orderId>. If this write fails, the order
                            // stays under newOrders and the local cart is kept.
                            DatabaseReference userOrder = FirebaseDatabase.getInstance().getReference().child("UsersOrder").child(FirebaseAuth.getInstance().getUid()).child(orderId);
                            userOrder.setValue(order).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (task.isSuccessful()) {
                                        progressDialog.dismiss();
                                        // The local cart is emptied only here, after both writes
                                        // have succeeded.
                                        appDatabase.grocerryDao().deleteProduct();
                                        dismiss();
                                        // After the success message, the cart list in the host
                                        // MycartActivity gets an empty adapter and its total label
                                        // the empty-cart text.
                                        new MaterialDialog.Builder(getActivity())
                                                .title("Your order has been placed successfully")
                                                .positiveText("Okay")
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                        ((MycartActivity)(getActivity())).mycartRecyclerview.setAdapter(new MycartAdapter(new ArrayList<OrderedProduct>()));
                                        ((MycartActivity)(getActivity())).cartPrice.setText("Cart is empty");
                                    } else {
                                        progressDialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            progressDialog.dismiss();
                        }
                    }
                });

                break;
            case R.id.btn_changeaddress:
                // The dialog stays open, but the address it shows was read once in onViewCreated
                // and is not refreshed on return.
                getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }
}

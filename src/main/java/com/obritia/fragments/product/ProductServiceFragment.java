/*
 * Shows a shopping screen. On view creation it wires listeners, fills the header, and asks
 * ProductServicePresenter for the user profile and the product list; the results come back through
 * the IProductView callbacks. The profile callback stores the wallet balance in walletAmount. The
 * product-list callback stores productsList and builds an adapter whose click handler records
 * selectedIndex and checks that balance before opening a review sheet. Confirming the review opens
 * an MPIN sheet whose callback sends the purchase request, and a purchase response fills
 * transferData and swaps in ProductTransactionFragment with the purchase and the selected item.
 */
package com.obritia.fragments.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.ProductAdapter;
import com.obritia.apipresenter.ProductServicePresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentProductBinding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.extra.ProductReviewBottomSheetDialog;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IProductView;
import com.obritia.models.ProductListDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductServiceFragment extends Fragment implements IProductView {
    public FragmentProductBinding binding;
    Context context;
    Activity activity;
    ProductServicePresenter presenter;
    /**
     * Latest text typed in the search box, written on every keystroke and read when the keyboard's
     * done or search action fires.
     */
    String searchKey = "";
    List<ProductListDataModel.ProductListData> productsList;
    /**
     * Index of the last product the user tapped. productBuyApi and navigateToTxnScreen both read
     * it, so it must be set by the adapter click before either runs.
     */
    int selectedIndex = 0;
    ProductAdapter adapter;
    ProductPurchaseDataModel.ProductPurchaseData transferData;
    /**
     * Starts as "0.00", so any product tap before the profile response arrives shows the
     * zero-balance toast instead of the review sheet.
     */
    String walletAmount = "0.00";

    /**
     * Arguments are an empty Bundle; nothing is read from them.
     */
    public static ProductServiceFragment newInstance() {
        ProductServiceFragment fragment = new ProductServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_product, container, false));
        context = getActivity();
        activity = (getActivity());
        presenter = new ProductServicePresenter();
        // The view must be set before the two requests below so their callbacks reach this
        // fragment.
        presenter.setView(this);
        setListener();
        setBgImage();
        userProfile();
        getProductList();
        return binding.getRoot();
    }

    void setBgImage() {
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        binding.balanceLayout.tvTitle.setText(ContextCompat.getString(context, R.string.txt_shopping_mall));
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "S");
    }

    void navigateTransactionScreen() {
        String jsonString = "{\n" +
                "  \"status\": true,\n" +
                "  \"message\": \"Product Purchased Successfully\",\n" +
                "  \"data\": {\n" +
                "    \"date\": \"2024-10-15 14:04:11\",\n" +
                "    \"name\": \"Asha Verma\",\n" +
                "    \"txnid\": \"TXNPRD3880533664\",\n" +
                "    \"status\": \"success\",\n" +
                "    \"item\": \"Back Pannel\",\n" +
                "    \"support\": \"sasa\",\n" +
                "    \"amounts\": \"1\"\n" +
                "  }\n" +
                "}";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            transferData = new ProductPurchaseDataModel.ProductPurchaseData(dataObject.getString("date"), dataObject.getString("name"), dataObject.getString("txnid"), dataObject.getString("status"), dataObject.getString("item"), dataObject.getString("support"), dataObject.getString("amounts"));
            navigateToTxnScreen();
        } catch (JSONException e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }

    void setListener() {
        // The drawer opens only when the host activity is a DashboardActivity; under any other
        // host the tap does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only stores the text. The list is refiltered here only when the box
                // becomes empty, which restores the full list; a non-empty query is applied by the
                // editor action below.
                searchKey = s.toString();
                if (searchKey.isEmpty()) {
                    filterList(searchKey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true for done or search consumes the action; other actions return false so
            // the default handling still runs.
            if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                Utility.hideKeyboardFromActivity(activity);  // Hide keyboard
                // An empty query is skipped here because clearing the box has already restored the
                // full list in onTextChanged.
                if (!searchKey.isEmpty()) {
                    filterList(searchKey);
                }
                return true;  // Indicate that the event was handled
            }
            return false;  // Return false to allow normal processing of other actions
        });
    }

    void productBuyApi() {
        // Without a connection, the network alert is shown and no purchase request is sent.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("product_id", String.valueOf(productsList.get(selectedIndex).getId()))
                    .build();
            presenter.productBuyApi(activity, Utility.getHeader(activity), requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(context))
            presenter.getViewProfile(activity, Utility.getHeader(context), false);
        else
            NetworkAlertUtility.showNetworkFailureAlert(context);
    }

    private void getProductList() {
        if (NetworkAlertUtility.isInternetConnection2(context))
            presenter.getProductList(activity, Utility.getHeader(context), false);
        else
            NetworkAlertUtility.showNetworkFailureAlert(context);
    }

    void showBottomSheet() {
        // The sheet is only constructed here; its confirm callback is what triggers productBuyApi.
        CommonMPINVerificationBottomSheetDialog bottomSheetDialog = new CommonMPINVerificationBottomSheetDialog(context, view -> productBuyApi());
    }

    void navigateToTxnScreen() {
        // Nothing happens when transferData is null, so a response without purchase data never
        // opens the receipt.
        if (transferData != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_MODEL_PRODUCT_TRANSACTION", transferData);
            // The receipt gets the item from the full productsList at selectedIndex, alongside the
            // purchase data.
            bundle.putSerializable("KEY_MODEL_PRODUCT_LIST_ITEM_DATA", productsList.get(selectedIndex));
            Fragment fragment = new ProductTransactionFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }

    /**
     * Needs productsList and adapter, which are set only by onProductListSuccess. An empty text
     * restores the full list and shows the RecyclerView.
     */
    public void filterList(String text) {
        if (!text.isEmpty()) {
            ArrayList<ProductListDataModel.ProductListData> filteredList = new ArrayList<>();
            for (ProductListDataModel.ProductListData item : productsList) {
                // Case-insensitive substring match on the name: "ph" matches "iPhone Case" because
                // both sides are lower-cased.
                if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            // When nothing matches, the RecyclerView is hidden and the adapter keeps its previous
            // data.
            if (filteredList.isEmpty()) {
                binding.rvProductList.setVisibility(View.GONE);
            } else {
                binding.rvProductList.setVisibility(View.VISIBLE);
                adapter.setDataList(filteredList);
            }
        } else {
            binding.rvProductList.setVisibility(View.VISIBLE);
            adapter.setDataList(productsList);
        }
    }

    private void loadFragment(Fragment fragment) {
        // Replaces the content of R.id.frameLayout without adding a back stack entry.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(ProductPurchaseDataModel body) {
        // A null body is ignored. A false status shows the server message with a Retry button
        // whose click does nothing. A true status without purchase data does nothing.
        if (body != null) {
            if (body.isStatus()) {
                //Response is Success
                if (body.getProductPurchaseData() != null) {
                    transferData = body.getProductPurchaseData();
                    navigateToTxnScreen();
                }
            } else
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {
                });
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                //Response is Success
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    // A null or empty AEPS wallet value is shown as "₹ 0".
                    binding.balanceLayout.tvAEPSBalance.setText("" + "₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("" + "₹ 0");
                }
                // Concatenating with an empty string turns the notification count into text
                // whatever its type.
                String test = ("" + body.getNotCount());
                binding.includeLayout.notificationCount.setText(test);
                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Only the first whitespace-separated word is shown: "A B" gives "Hi, A
                        // !". Leading whitespace is trimmed first.
                        String[] words = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !");
                    }
                    if (body.getUser().profile != null) {
                        Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile()).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
                    }
                    // The wallet balance is kept in walletAmount as well as shown, because the
                    // product click handler compares prices against it.
                    if (body.getUser().getWallet_balance() != null) {
                        walletAmount = body.getUser().getWallet_balance();
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + walletAmount);
                    }
                }
            }
        }
    }

    @Override
    public void onProductListSuccess(ProductListDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                //Response is Success
                if (body.getProductListData() != null && !body.getProductListData().isEmpty()) {
                    // The first successful list is kept as the unfiltered source for filterList.
                    productsList = body.getProductListData();
                    adapter = new ProductAdapter(activity, body.getProductListData(), position -> {
                        selectedIndex = position;
                        // Only the exact text "0.00" (case ignored) counts as a zero balance; any
                        // other value goes to Utility.checkWalletAmount.
                        if (walletAmount.equalsIgnoreCase("0.00")) {
                            new CustomToastNotification(activity, "Your wallet balance is 0.");
                        } else if (body.getProductListData().get(position).getTotalPrice() != null) {
                            // If the balance check fails, a toast is shown; otherwise the review
                            // sheet opens and its confirm action leads to the MPIN sheet.
                            if (!Utility.checkWalletAmount(walletAmount, body.getProductListData().get(position).getTotalPrice()))
                                new CustomToastNotification(activity, "Your wallet balance is insufficient.");
                            else
                                new ProductReviewBottomSheetDialog(activity, body.getProductListData().get(position), view -> showBottomSheet());
                        }
                    });

                    binding.rvProductList.setVisibility(View.VISIBLE);
                    // The search field is shown only once a non-empty list has loaded, so
                    // filterList is not reachable from the keyboard before productsList and
                    // adapter exist.
                    binding.tilSearch.setVisibility(View.VISIBLE);
                    binding.rvProductList.setItemAnimator(new DefaultItemAnimator());
                    binding.rvProductList.setNestedScrollingEnabled(false);
                    binding.rvProductList.setAdapter(adapter);

                } else {
                    // An empty or null product list shows "Data Not Found", and the list and
                    // search stay in their layout's visibility.
                    new CustomAlertDialog(activity, "Data Not Found", "Ok", view -> {
                    });
                }
            } else {
                // A false status shows the server message; its Retry button does nothing.
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {
                });
            }
        }
    }

    @Override
    public void onTransactionFailed(ProductPurchaseDataModel body) {
        if (body != null) {
            // A failed transaction that still carries purchase data opens the receipt, where a
            // status without "success" is shown as a failed payment.
            if (body.getProductPurchaseData() != null) {
                transferData = body.getProductPurchaseData();
                navigateToTxnScreen();
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                });
            }
        }
    }
}

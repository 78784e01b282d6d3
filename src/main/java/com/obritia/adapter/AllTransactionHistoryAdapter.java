/*
 * Renders a list of transaction records into one shared row layout, using one of seven fill
 * routines chosen by the screenType string given at construction. The row layout has three
 * sections: a general one, a recharge one and an AEPS one. Each fill routine first calls a
 * visibility helper that shows its own section and hides the others. It then sets each field's
 * text, hiding a view when its source value is null. Most routines finish in setCommonAmountData
 * to colour amount and status, while the wallet and AEPS routines colour these themselves. Rows
 * are recycled, so any view a routine shows in one case must be set or hidden in every other case.
 */
package com.obritia.adapter;

import static android.text.Html.FROM_HTML_MODE_LEGACY;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.TransactionWalletHistoryRecycleViewListBinding;
import com.obritia.models.AllTransactionHistoryDataModel;
import com.obritia.utils.Utility;

import java.util.List;
import java.util.Objects;

public class AllTransactionHistoryAdapter extends RecyclerView.Adapter<AllTransactionHistoryAdapter.ViewHolder> {
    /**
     * Used only to resolve colour resources through ContextCompat.
     */
    private final Context context;
    /**
     * Compared with exact, case-sensitive strings in onBindViewHolder, so a value matching none of
     * the seven names, or null, runs no fill routine.
     */
    private final String screenType;
    /**
     * Not final because setData replaces it, and getItemCount reads its size, so it must not be
     * null when the RecyclerView asks for the count.
     */
    private List<AllTransactionHistoryDataModel.WalletData> list;

    public AllTransactionHistoryAdapter(Context context, String screenType, List<AllTransactionHistoryDataModel.WalletData> list) {
        this.context = context;
        this.list = list;
        this.screenType = screenType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, then bound. DataBindingUtil.bind
        // gives null when the layout is not a data-binding layout, and that case is turned into an
        // AssertionError.
        TransactionWalletHistoryRecycleViewListBinding view = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.transaction_wallet_history_recycle_view_list, parent, false));
        if (view == null) {
            throw new AssertionError();
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // One catch covers every fill routine, so an exception part way through leaves the row
        // partly filled and is only logged at debug level.
        try {
            // Objects.equals lets a null screenType fall through every branch without a
            // NullPointerException.
            if (Objects.equals(screenType, "Wallet")) {
                setWalletData(holder, position);
            } else if (Objects.equals(screenType, "AEPS")) {
                setAEPSWalletData(holder, position);
            } else if (Objects.equals(screenType, "Money Transfer")) {
                setDMTData(holder, position);
            } else if (Objects.equals(screenType, "Payout")) {
                setPayoutData(holder, position);
            } else if (Objects.equals(screenType, "Recharge")) {
                setRechargeData(holder, position);
            } else if (Objects.equals(screenType, "Fund Record")) {
                setFundData(holder, position);
            } else if (Objects.equals(screenType, "Wallet To Wallet")) {
                setWalletToWalletData(holder, position);
            }

        } catch (Exception e) {
            Log.d("screenType >>>", "error >> " + e);
        }
    }

    /**
     * Shows the receiver's name in tvService and the receiver's mobile with a "+91 " prefix as
     * plain text in tvTxnCategory. Opening and closing balances are hidden for this screen.
     */
    void setWalletToWalletData(@NonNull ViewHolder holder, int position) {
        visibleTnxData(holder);
        holder.binding.tvDate.setText(Utility.dateConvert(list.get(position).getCreatedAt()));
        // A null receiver hides both the name and the mobile views. A receiver with only a name,
        // for example, shows tvService and hides tvTxnCategory.
        if (list.get(position).getReceiver() != null) {
            if (list.get(position).getReceiver().getName() != null) {
                holder.binding.tvService.setVisibility(View.VISIBLE);
                holder.binding.tvService.setText(list.get(position).getReceiver().getName());
            } else {
                holder.binding.tvService.setVisibility(View.GONE);
            }
            if (list.get(position).getReceiver().getMobile() != null) {
                holder.binding.tvTxnCategory.setVisibility(View.VISIBLE);
                holder.binding.tvTxnCategory.setText("+91 " + list.get(position).getReceiver().getMobile());
            } else {
                holder.binding.tvTxnCategory.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvService.setVisibility(View.GONE);
            holder.binding.tvTxnCategory.setVisibility(View.GONE);
        }
        // The transaction id is wrapped in font tags and parsed with Html.fromHtml, so only the id
        // itself appears in bold.
        if (list.get(position).getTxnId() != null) {
            holder.binding.tvTxnId.setVisibility(View.VISIBLE);
            String data = "<font color='#173B45'>TxnID: </font> <font color='#173B45'><b>" + list.get(position).getTxnId() + "</b></font>";
            holder.binding.tvTxnId.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvTxnId.setVisibility(View.GONE);
        }
        // visibleTnxData does not reset these two views, and setWalletData fills them in the same
        // section, so they must be hidden here or a recycled row could keep the old balances.
        holder.binding.tvOpeningBalance.setVisibility(View.GONE);
        holder.binding.tvClosingBalance.setVisibility(View.GONE);
        setCommonAmountData(holder, position);
    }

    /**
     * Same layout as setWalletToWalletData but reads the nested user instead of the receiver, and
     * renders the mobile in bold through HTML rather than as plain text.
     */
    void setFundData(@NonNull ViewHolder holder, int position) {
        visibleTnxData(holder);
        holder.binding.tvDate.setText(Utility.dateConvert(list.get(position).getCreatedAt()));
        if (list.get(position).getUser() != null) {
            if (list.get(position).getUser().getName() != null) {
                holder.binding.tvService.setVisibility(View.VISIBLE);
                holder.binding.tvService.setText(list.get(position).getUser().getName());
            } else {
                holder.binding.tvService.setVisibility(View.GONE);
            }
            if (list.get(position).getUser().getMobile() != null) {
                holder.binding.tvTxnCategory.setVisibility(View.VISIBLE);
                String data = "<font color='#173B45'><b>+91 " + list.get(position).getUser().getMobile() + "</b></font>";
                holder.binding.tvTxnCategory.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
            } else {
                holder.binding.tvTxnCategory.setVisibility(View.GONE);
            }

        } else {
            holder.binding.tvService.setVisibility(View.GONE);
            holder.binding.tvTxnCategory.setVisibility(View.GONE);
        }
        if (list.get(position).getTxnId() != null) {
            holder.binding.tvTxnId.setVisibility(View.VISIBLE);
            String data = "<font color='#173B45'>TxnID: </font> <font color='#173B45'><b>" + list.get(position).getTxnId() + "</b></font>";
            holder.binding.tvTxnId.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvTxnId.setVisibility(View.GONE);
        }
        holder.binding.tvOpeningBalance.setVisibility(View.GONE);
        holder.binding.tvClosingBalance.setVisibility(View.GONE);
        setCommonAmountData(holder, position);
    }

    /**
     * Keeps the given list reference and redraws every row with notifyDataSetChanged, since no
     * per-item change information is computed.
     */
    public void setData(List<AllTransactionHistoryDataModel.WalletData> data) {
        this.list = data;
        this.notifyDataSetChanged();
    }

    /**
     * Fills the amount with a rupee prefix and the status text, then colours both green or red
     * from the raw status value. It is called last by the wallet-to-wallet, fund, recharge, payout
     * and money transfer routines.
     */
    void setCommonAmountData(@NonNull ViewHolder holder, int position) {
        holder.binding.tvAmount.setText("₹ " + list.get(position).getAmount());
        if (list.get(position).getStatus() != null) {
            // The raw status is capitalised for display, but the colour check below uses the
            // uncapitalised original.
            String status = Utility.capitalizeFirstLetter(list.get(position).getStatus());
            holder.binding.tvStatus.setText(status);
            // This is a case-sensitive substring match. "success" and "partial_success" both turn
            // green, while "Success" turns red. When status is null, the status text is cleared
            // and the colours are red.
            if (list.get(position).getStatus().contains("success")) {
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
            } else {
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
            }
        } else {
            holder.binding.tvStatus.setText("");
            holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
        }
    }

    /**
     * Has its own try/catch, so a failure here is logged at error level and does not reach the
     * debug-level catch in onBindViewHolder. It uses the recharge section and the operator circle
     * instead of the general section.
     */
    void setRechargeData(@NonNull ViewHolder holder, int position) {
        try {
            visibleRechargeData(holder);
            holder.binding.tvOperatorDate.setText(Utility.dateConvert(list.get(position).getCreatedAt()));
            // The operator string goes into two views, tvOperator and tvOperatorName, and both are
            // shown or hidden together.
            if (list.get(position).getOperator() != null) {
                holder.binding.tvOperator.setVisibility(View.VISIBLE);
                holder.binding.tvOperatorName.setVisibility(View.VISIBLE);
                holder.binding.tvOperatorName.setText(list.get(position).getOperator());
                holder.binding.tvOperator.setText(list.get(position).getOperator());
            } else {
                holder.binding.tvOperator.setVisibility(View.GONE);
                holder.binding.tvOperatorName.setVisibility(View.GONE);
            }
            if (list.get(position).getType() != null) {
                holder.binding.tvOperatorType.setVisibility(View.VISIBLE);
                String data = "<font color='#173B45'>Type : </font> <font color='#173B45'><b>" + list.get(position).getType() + "</b></font>";
                holder.binding.tvOperatorType.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
            } else {
                holder.binding.tvOperatorType.setVisibility(View.GONE);
            }
            // The commission label stays in the dark colour while the value is green, both set
            // through font tags.
            if (list.get(position).getComAmount() != null) {
                holder.binding.tvCommissionAmountValue.setVisibility(View.VISIBLE);
                String data = "<font color='#173B45'>Commission: </font> <font color='#00B400'><b> ₹ " + list.get(position).getComAmount() + "</b></font>";
                holder.binding.tvCommissionAmountValue.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
            } else {
                holder.binding.tvCommissionAmountValue.setVisibility(View.GONE);
            }
            // The account label depends on the type. With type "DTH" and account "123" the view
            // shows "SUB No. : 123" through HTML. With any other type, including null, it shows
            // plain "+91 123".
            if (list.get(position).getAccount() != null) {
                holder.binding.tvOperatorMobileNo.setVisibility(View.VISIBLE);
                // Calling equals on the literal avoids a NullPointerException when the type is
                // null.
                if ("DTH".equals(list.get(position).getType())) {
                    String data = "<font color='#173B45'>SUB No. : </font> <font color='#173B45'><b>" + list.get(position).getAccount() + "</b></font>";
                    holder.binding.tvOperatorMobileNo.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
                } else {
                    holder.binding.tvOperatorMobileNo.setText("+91 " + list.get(position).getAccount());
                }
            } else {
                holder.binding.tvOperatorMobileNo.setVisibility(View.GONE);
            }
            setCommonAmountData(holder, position);
        } catch (Exception e) {
            Log.e("Error", "Failed: " + e.getMessage(), e);
        }
    }

    /**
     * Reuses the general section's views with new labels. tvService holds the holder name,
     * tvOpeningBalance the IFSC code, tvTxnCategory the account number, tvBankName the bank name
     * and tvClosingBalance the type.
     */
    void setPayoutData(@NonNull ViewHolder holder, int position) {
        visibleTnxData(holder);
        holder.binding.tvDate.setText(Utility.dateConvert(list.get(position).getCreatedAt()));
        if (list.get(position).getBankAccount() != null) {
            if (list.get(position).getBankAccount().getName() != null) {
                holder.binding.tvService.setVisibility(View.VISIBLE);
                holder.binding.tvService.setText(list.get(position).getBankAccount().getName());
            } else {
                holder.binding.tvService.setVisibility(View.GONE);
            }
            if (list.get(position).getBankAccount().getIfscCode() != null) {
                holder.binding.tvOpeningBalance.setVisibility(View.VISIBLE);
                String data = "<font color='#173B45'>IFSC Code : </font> <font color='#173B45'><b>" + list.get(position).getBankAccount().getIfscCode() + "</b></font>";
                holder.binding.tvOpeningBalance.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
            } else {
                holder.binding.tvOpeningBalance.setVisibility(View.GONE);
            }
            if (list.get(position).getBankAccount().getAccountNumber() != null) {
                holder.binding.tvTxnCategory.setVisibility(View.VISIBLE);
                String data = "<font color='#173B45'>A/C Number : </font> <font color='#173B45'><b>" + list.get(position).getBankAccount().getAccountNumber() + "</b></font>";
                holder.binding.tvTxnCategory.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
            } else {
                holder.binding.tvTxnCategory.setVisibility(View.GONE);
            }
            if (list.get(position).getBankAccount().getBankName() != null) {
                holder.binding.tvBankName.setVisibility(View.VISIBLE);
                String data = "<font color='#173B45'>Bank Name : </font> <font color='#173B45'><b>" + list.get(position).getBankAccount().getBankName() + "</b></font>";
                holder.binding.tvBankName.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
            } else {
                holder.binding.tvBankName.setVisibility(View.GONE);
            }
        } else {
            // tvBankName is not hidden here because visibleTnxData already hid it at the start of
            // this routine.
            holder.binding.tvService.setVisibility(View.GONE);
            holder.binding.tvOpeningBalance.setVisibility(View.GONE);
            holder.binding.tvTxnCategory.setVisibility(View.GONE);
        }
        if (list.get(position).getTxnId() != null) {
            holder.binding.tvTxnId.setVisibility(View.VISIBLE);
            String data = "<font color='#173B45'>TxnID : </font> <font color='#173B45'><b>" + list.get(position).getTxnId() + "</b></font>";
            holder.binding.tvTxnId.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvTxnId.setVisibility(View.GONE);
        }
        // The type goes into the closing-balance view, which is shown when the type is non-null
        // and hidden otherwise.
        if (list.get(position).getType() != null) {
            holder.binding.tvClosingBalance.setVisibility(View.VISIBLE);
            String data = "<font color='#173B45'>Type : </font> <font color='#173B45'><b>" + list.get(position).getType() + "</b></font>";
            holder.binding.tvClosingBalance.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvClosingBalance.setVisibility(View.GONE);
        }
        setCommonAmountData(holder, position);
    }

    /**
     * Reads the account holder, IFSC, account number and mode straight from the item rather than
     * from a nested object. It maps them onto the same reused views as setPayoutData, with mode
     * taking the bank-name view.
     */
    void setDMTData(@NonNull ViewHolder holder, int position) {
        visibleTnxData(holder);
        // These two lines repeat what visibleTnxData has just set.
        holder.binding.llData.setVisibility(View.VISIBLE);
        holder.binding.llDataRecharge.setVisibility(View.GONE);
        holder.binding.tvDate.setText(Utility.dateConvert(list.get(position).getCreatedAt()));
        if (list.get(position).getAccountHolder() != null) {
            holder.binding.tvService.setVisibility(View.VISIBLE);
            holder.binding.tvService.setText(list.get(position).getAccountHolder());
        } else {
            holder.binding.tvService.setVisibility(View.GONE);
        }
        if (list.get(position).getTxnId() != null) {
            holder.binding.tvTxnId.setVisibility(View.VISIBLE);
            String data = "<font color='#173B45'>TxnID : </font> <font color='#173B45'><b>" + list.get(position).getTxnId() + "</b></font>";
            holder.binding.tvTxnId.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvTxnId.setVisibility(View.GONE);
        }
        if (list.get(position).getIfscCode() != null) {
            holder.binding.tvOpeningBalance.setVisibility(View.VISIBLE);
            String data = "<font color='#173B45'>IFSC Code : </font> <font color='#173B45'><b>" + list.get(position).getIfscCode() + "</b></font>";
            holder.binding.tvOpeningBalance.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvOpeningBalance.setVisibility(View.GONE);
        }
        if (list.get(position).getAccountNumber() != null) {
            holder.binding.tvTxnCategory.setVisibility(View.VISIBLE);
            String data = "<font color='#173B45'>A/C Number : </font> <font color='#173B45'><b>" + list.get(position).getAccountNumber() + "</b></font>";
            holder.binding.tvTxnCategory.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvTxnCategory.setVisibility(View.GONE);
        }
        if (list.get(position).getMode() != null) {
            holder.binding.tvBankName.setVisibility(View.VISIBLE);
            String data = "<font color='#173B45'>Mode : </font> <font color='#173B45'><b>" + list.get(position).getMode() + "</b></font>";
            holder.binding.tvBankName.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvBankName.setVisibility(View.GONE);
        }
        if (list.get(position).getType() != null) {
            holder.binding.tvClosingBalance.setVisibility(View.VISIBLE);
            String type = "<font color='#173B45'>Type : </font> <font color='#173B45'><b>" + list.get(position).getType() + "</b></font>";
            holder.binding.tvClosingBalance.setText(Html.fromHtml(type, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvClosingBalance.setVisibility(View.GONE);
        }
        setCommonAmountData(holder, position);
    }

    /**
     * Unlike the other general-section routines, this one shows opening and closing balances and
     * puts the transaction category in the status view. It does its own colouring instead of
     * calling setCommonAmountData.
     */
    void setWalletData(@NonNull ViewHolder holder, int position) {
        visibleTnxData(holder);
        holder.binding.tvDate.setText(Utility.dateConvert(list.get(position).getCreatedAt()));
        // The service type is shown only when both the service and its type are non-null.
        if (list.get(position).getService() != null && list.get(position).getService().getType() != null) {
            holder.binding.tvService.setVisibility(View.VISIBLE);
            holder.binding.tvService.setText(list.get(position).getService().getType());
        } else {
            holder.binding.tvService.setVisibility(View.GONE);
        }
        if (list.get(position).getTxnId() != null) {
            holder.binding.tvTxnId.setVisibility(View.VISIBLE);
            String data = "<font color='#173B45'>TxnID: </font> <font color='#173B45'><b>" + list.get(position).getTxnId() + "</b></font>";
            holder.binding.tvTxnId.setText(Html.fromHtml(data, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvTxnId.setVisibility(View.GONE);
        }
        // The category view is hidden because the category is shown in tvStatus further down, and
        // a recycled row may have it visible from another screen type.
        holder.binding.tvTxnCategory.setVisibility(View.GONE);
        // Both balances are placed after a rupee sign in bold HTML, with no null check before
        // concatenation.
        String openingAmount = "<font color='#173B45'>Opening Amount: </font> <font color='#173B45'><b> ₹ " + list.get(position).getOpeningBalance() + "</b></font>";
        holder.binding.tvOpeningBalance.setText(Html.fromHtml(openingAmount, FROM_HTML_MODE_LEGACY));
        String closingAmount = "<font color='#173B45'>Closing Amount: </font> <font color='#173B45'><b> ₹ " + list.get(position).getClosingBalance() + "</b></font>";
        holder.binding.tvClosingBalance.setText(Html.fromHtml(closingAmount, FROM_HTML_MODE_LEGACY));
        holder.binding.tvAmount.setText("₹ " + list.get(position).getAmount());
        String txnCategory = list.get(position).getTxnCategory();
        String category = txnCategory != null ? Utility.capitalizeFirstLetter(txnCategory) : "";
        holder.binding.tvStatus.setText(category);
        // A null txnCategory shows no category text. Any category
        // containing lowercase "credit" is green, and everything else is red.
        if (txnCategory != null && txnCategory.contains("credit")) {
            holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
        } else {
            holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
        }
    }

    /**
     * Fills the separate AEPS section. Each optional field here is shown only when it is both
     * non-null and non-empty, so an empty string hides the view, unlike the null-only checks in
     * the other routines.
     */
    void setAEPSWalletData(@NonNull ViewHolder holder, int position) {
        visibleAEPSTnxData(holder);
        // The item is read once and reused for the field lookups that follow.
        AllTransactionHistoryDataModel.WalletData item = list.get(position);
        holder.binding.tvAepsDate.setText(Utility.dateConvert(item.getCreatedAt()));
        holder.binding.tvAepsService.setVisibility(View.VISIBLE);
        // The service label is fixed text, not taken from the item.
        holder.binding.tvAepsService.setText("AEPS Service");
        if (item.getAepsAadhaarNumber() != null && !item.getAepsAadhaarNumber().isEmpty()) {
            holder.binding.tvAepsAadhaarNo.setVisibility(View.VISIBLE);
            String aadhaarNo = "<font color='#173B45'>Aadhaar No.: </font> <font color='#173B45'><b>" + item.getAepsAadhaarNumber() + "</b></font>";
            holder.binding.tvAepsAadhaarNo.setText(Html.fromHtml(aadhaarNo, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvAepsAadhaarNo.setVisibility(View.GONE);
        }

        if (item.getAEPSBankName() != null && !item.getAEPSBankName().isEmpty()) {
            holder.binding.tvAepsBankName.setVisibility(View.VISIBLE);
            String aadhaarNo = "<font color='#173B45'>BankName: </font> <font color='#173B45'><b>" + item.getAEPSBankName() + "</b></font>";
            holder.binding.tvAepsBankName.setText(Html.fromHtml(aadhaarNo, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvAepsBankName.setVisibility(View.GONE);
        }
        if (item.getTxnId() != null && !item.getTxnId().isEmpty()) {
            holder.binding.tvAepsTxnId.setVisibility(View.VISIBLE);
            String aadhaarNo = "<font color='#173B45'>TxnId: </font> <font color='#173B45'><b>" + item.getTxnId() + "</b></font>";
            holder.binding.tvAepsTxnId.setText(Html.fromHtml(aadhaarNo, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvAepsTxnId.setVisibility(View.GONE);
        }
        if (item.getMobile() != null && !item.getMobile().isEmpty()) {
            holder.binding.tvAepsMobile.setVisibility(View.VISIBLE);
            String aadhaarNo = "<font color='#173B45'>Mobile: </font> <font color='#173B45'><b> +91 " + item.getMobile() + "</b></font>";
            holder.binding.tvAepsMobile.setText(Html.fromHtml(aadhaarNo, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvAepsMobile.setVisibility(View.GONE);
        }
        if (item.getMode() != null && !item.getMode().isEmpty()) {
            holder.binding.tvAepsMode.setVisibility(View.VISIBLE);
            String aadhaarNo = "<font color='#173B45'>Mode: </font> <font color='#173B45'><b>" + item.getMode() + "</b></font>";
            holder.binding.tvAepsMode.setText(Html.fromHtml(aadhaarNo, FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.tvAepsMode.setVisibility(View.GONE);
        }
        holder.binding.tvAmount.setText("₹ " + item.getAmount());
        String itemStatus = list.get(position).getStatus();
        String status = itemStatus != null ? Utility.capitalizeFirstLetter(itemStatus) : "";
        holder.binding.tvStatus.setText(status);
        // The AEPS commission view is always hidden by this routine, whatever the item holds.
        holder.binding.tvAepsCommissionAmount.setVisibility(View.GONE);
        // The same case-sensitive "success" check as setCommonAmountData. A null status shows no
        // status text and is coloured red.
        if (itemStatus != null && itemStatus.contains("success")) {
            holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
        } else {
            holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
        }
    }

    /**
     * Shows only the AEPS section. It also hides tvBankName, which sits in the general section and
     * is shown by the payout and money transfer routines.
     */
    void visibleAEPSTnxData(@NonNull ViewHolder holder) {
        holder.binding.llAepsData.setVisibility(View.VISIBLE);
        holder.binding.llData.setVisibility(View.GONE);
        holder.binding.llDataRecharge.setVisibility(View.GONE);
        holder.binding.rlOperatorCircle.setVisibility(View.GONE);
        holder.binding.tvBankName.setVisibility(View.GONE);

    }

    /**
     * Shows only the general section. Views inside it, such as the balance views, keep their last
     * visibility, so each caller must set them itself.
     */
    void visibleTnxData(@NonNull ViewHolder holder) {
        holder.binding.llData.setVisibility(View.VISIBLE);
        holder.binding.llDataRecharge.setVisibility(View.GONE);
        holder.binding.rlOperatorCircle.setVisibility(View.GONE);
        holder.binding.tvBankName.setVisibility(View.GONE);
        holder.binding.llAepsData.setVisibility(View.GONE);
    }

    /**
     * Shows the recharge section and the operator circle. Unlike the other two helpers, it leaves
     * tvBankName untouched.
     */
    void visibleRechargeData(@NonNull ViewHolder holder) {
        holder.binding.llData.setVisibility(View.GONE);
        holder.binding.llDataRecharge.setVisibility(View.VISIBLE);
        holder.binding.rlOperatorCircle.setVisibility(View.VISIBLE);
        holder.binding.llAepsData.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the generated binding so the fill routines reach every row view through typed fields,
     * without lookups by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TransactionWalletHistoryRecycleViewListBinding binding;

        public ViewHolder(@NonNull TransactionWalletHistoryRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

/*
 * Shows a bottom sheet listing organizations. It first fills the list from the shared cache in
 * UserDomainMangaer.organizeBeans, then requests the user's organizations, and a successful
 * response replaces both the cache and the list. Tapping a row passes that row's OrganizeBean to
 * the ItemSelect listener and closes the sheet. Any dismissal also reaches the listener through
 * onDismiss. The listener is optional; with none set, a tap just closes the sheet.
 */
package com.quarozo.frame.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quarozo.frame.R;
import com.quarozo.frame.adapter.ChooseOrganizeDialogAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.OrganizeBean;
import com.quarozo.frame.databinding.DialogOrganizeChooseBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.UserDomainMangaer;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.util.ArrayList;

public class ChooseOrganizeDialog extends BottomSheetDialogFragment {

    private DialogOrganizeChooseBinding binding;
    private ItemSelect itemSelect;
    private ChooseOrganizeDialogAdapter adapter;

    /**
     * Caller hooks: onItemSelect runs before dismissal is requested for a tapped row, and
     * onDismiss runs after the sheet closes for any reason.
     */
    public interface ItemSelect {
        void onItemSelect(OrganizeBean data);

        void onDismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_organize_choose, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the Dialog, because DialogFragment creates it
        // with the theme held at that moment.
        setStyle(STYLE_NORMAL, R.style.MyDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dim-behind flag stays set, but with a dim amount of 0 the content behind the sheet
        // is not darkened at all.
        lp.dimAmount = 0f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
    }

    private void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starting from the cached list shows earlier results at once; getUserOrganize swaps in
        // fresh data when its request succeeds.
        adapter = new ChooseOrganizeDialogAdapter(UserDomainMangaer.organizeBeans);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (itemSelect != null) {
                // Reads from the adapter's current data, so after a refresh the tapped position
                // maps into the new list.
                OrganizeBean o = (OrganizeBean) adapter1.getData().get(position);
                itemSelect.onItemSelect(o);
            }
            dismiss();
        });
        binding.recyclerView.setAdapter(adapter);
        // Called from onViewCreated, so requireContext() inside the request has an attached
        // fragment to use.
        getUserOrganize();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (itemSelect != null) {
            itemSelect.onDismiss();
        }
    }

    public void setItemSelectListener(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }


    //获取机构
    public void getUserOrganize() {
        RequestUtil.getInstance().getUserOrganize()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<ArrayList<OrganizeBean>>>(requireContext()) {
                    @Override
                    public void onSuccess(HttpResponse<ArrayList<OrganizeBean>> arrayListHttpResponse) {
                        // A response whose isSuccess is false leaves both the cache and the
                        // displayed list as they were.
                        if (arrayListHttpResponse.isSuccess()) {
                            // Writing the shared cache first means later instances of this sheet
                            // open with this list.
                            UserDomainMangaer.organizeBeans = arrayListHttpResponse.getData();
                            adapter.setNewData(UserDomainMangaer.organizeBeans);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failures get only BaseObserver's own handling; the cached list stays on
                        // screen.
                        super.onFailure(code, message);
                    }
                });
    }
}

/*
 * Fills two float layouts with item_hongbao rows built from the app configuration once the host
 * activity exists. onActivityCreated shows the content and reads the nav list from AppConfig. It
 * then inflates one row for each entry of the first two groups and wires each row's button to
 * PageNavigator. showDialog offers a one-button alert built on the same host.
 */
package app.ui.retrieveorder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.PageNavigator;
import app.databinding2.FragmentRetrieveOrderBinding;
import app.databinding2.ItemHongbaoBinding;
import app.settings.AppConfig;
import app.sonic.base.BaseVmFragment;
import app.viewmodel2.SortViewModel;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class RetrieveOrderFragment extends BaseVmFragment<SortViewModel, FragmentRetrieveOrderBinding> {


    /**
     * Its onClick is empty, so a click on text carrying this span triggers no action.
     */
    public ClickableSpan noopSpan = new ClickableSpan() {

        @Override
        public void onClick(@NonNull View view) {

        }
    };

    /**
     * Shows desc in a dialog whose single positive button only dismisses it; a fresh dialog is
     * built on every call, so repeated calls open one dialog each.
     */
    private void showDialog(String desc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(host);
        builder.setMessage(desc);
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_retrieveorder;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(host).init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        initViews();
        final List<ConfigEntity.ResultEntity.NavHbEntity> navHbList = AppConfig.getNavHbList();
        // Groups 0 and 1 are read by index, so the nav list must hold at least two groups; with
        // only one, the first group's rows are added and then get(1) throws
        // IndexOutOfBoundsException.
        final List<ConfigEntity.ResultEntity.NavHbEntity.ListEntity> firstList = navHbList.get(0).getList();
        for (ConfigEntity.ResultEntity.NavHbEntity.ListEntity listEntity : firstList) {
            // Inflated with no parent and attachToRoot false, so the row stays detached until
            // addView below places it in the float layout, which supplies its layout params.
            ItemHongbaoBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.item_hongbao, null, false);
            itemBinding.textViewThree.setText(listEntity.getTips());
            itemBinding.textViewTwo.setText(listEntity.getTips2());
            itemBinding.textViewOne.setText(listEntity.getButton());
            // Each lambda captures its own listEntity, so every button navigates with the entry
            // its row was built from.
            itemBinding.textViewOne.setOnClickListener(view -> {
                PageNavigator.handleNavHbClick(host, listEntity);
            });
            // The first group fills floatLayoutTwo and the second fills floatLayoutOne; swapping
            // these targets swaps where the two groups are shown.
            binding.floatLayoutTwo.addView(itemBinding.getRoot());
        }
        final List<ConfigEntity.ResultEntity.NavHbEntity.ListEntity> secondList = navHbList.get(1).getList();
        for (ConfigEntity.ResultEntity.NavHbEntity.ListEntity listEntity : secondList) {
            ItemHongbaoBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.item_hongbao, null, false);
            itemBinding.textViewThree.setText(listEntity.getTips());
            itemBinding.textViewTwo.setText(listEntity.getTips2());
            itemBinding.textViewOne.setText(listEntity.getButton());
            itemBinding.textViewOne.setOnClickListener(view -> {
                PageNavigator.handleNavHbClick(host, listEntity);
            });
            binding.floatLayoutOne.addView(itemBinding.getRoot());
        }

    }

    private void initViews() {

    }

}

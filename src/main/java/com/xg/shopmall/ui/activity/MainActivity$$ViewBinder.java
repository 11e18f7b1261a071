/*
 * Connects MainActivity's layout to its fields and click handler. bind looks up each required view
 * by id, casts it into the matching target field, and gives the three bottom navigation buttons
 * click listeners that forward to target.onClick. unbind clears the same nine fields so the
 * activity no longer holds those views. bind must run after the activity's layout has been
 * inflated, because every lookup requires its view to be present.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.nav_btn_homepage, "field 'navBtnHomepage' and method 'onClick'");
        target.navBtnHomepage = finder.castView(view, R.id.nav_btn_homepage, "field 'navBtnHomepage'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a tab reaches
        // onClick once; all three tabs share the single target.onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.nav_btn_cartspage, "field 'navBtnCartspage' and method 'onClick'");
        target.navBtnCartspage = finder.castView(view, R.id.nav_btn_cartspage, "field 'navBtnCartspage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.nav_btn_personal, "field 'navBtnPerCenter' and method 'onClick'");
        target.navBtnPerCenter = finder.castView(view, R.id.nav_btn_personal, "field 'navBtnPerCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the views are only assigned to fields; the container and the guide overlay
        // get no listener here, and the overlay's tap handling is attached later by the activity.
        view = (View) finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
        target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
        view = (View) finder.findRequiredView(source, R.id.img_guid1, "field 'img_guid1'");
        target.img_guid1 = finder.castView(view, R.id.img_guid1, "field 'img_guid1'");
        view = (View) finder.findRequiredView(source, R.id.img_guid2, "field 'img_guid2'");
        target.img_guid2 = finder.castView(view, R.id.img_guid2, "field 'img_guid2'");
        view = (View) finder.findRequiredView(source, R.id.img_guid3, "field 'img_guid3'");
        target.img_guid3 = finder.castView(view, R.id.img_guid3, "field 'img_guid3'");
        view = (View) finder.findRequiredView(source, R.id.img_guid4, "field 'img_guid4'");
        target.img_guid4 = finder.castView(view, R.id.img_guid4, "field 'img_guid4'");
        view = (View) finder.findRequiredView(source, R.id.rl_guid_bg, "field 'rl_guid_bg'");
        target.rl_guid_bg = finder.castView(view, R.id.rl_guid_bg, "field 'rl_guid_bg'");
    }

    @Override
    public void unbind(T target) {
        target.navBtnHomepage = null;
        target.navBtnCartspage = null;
        target.navBtnPerCenter = null;
        target.flContainer = null;
        target.img_guid1 = null;
        target.img_guid2 = null;
        target.img_guid3 = null;
        target.img_guid4 = null;
        target.rl_guid_bg = null;
    }
}

// Stand-in for JDAddressSelector (not served by any registry), written for this app: a bottom dialog that
// walks province -> city -> county -> street, asking the AddressProvider for each level. Tabs above the list
// show the levels chosen so far (tap one to choose it again); a level that comes back null or empty ends
// the selection and the listener receives what was chosen.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.List;

/**
 * Each choice stores the picked model for the current level and asks the provider for the next
 * level, or finishes after a street. Every request gets a new number, so a late reply for a level
 * the user has already left is ignored. Replies from other threads are posted to the main looper.
 * An empty or null province list only hides the spinner and never calls the listener, while an
 * empty list at any later level passes the listener the levels chosen so far, with null for the
 * rest.
 */
public class BottomDialog extends Dialog {
    private static final int PROVINCE = 0, CITY = 1, COUNTY = 2, STREET = 3;
    private static final int SELECTED_COLOR = Color.parseColor("#E94715");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final LinearLayout tabs;
    private final ProgressBar progress;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private final List<Object> items = new ArrayList<>();
    /** chosen[level] is the model picked on that level, or null. */
    private final Object[] chosen = new Object[4];
    private int level;
    private int request;
    private AddressProvider provider;
    private OnAddressSelectedListener listener;

    public BottomDialog(Context context) {
        super(context);
        FlowManager.init(new FlowConfig.Builder(context).build());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(dp(32), dp(32));
        pp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(progress, pp);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(items.get(position)));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(256)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        load(PROVINCE);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    /** Asks the provider for the given level; chosen levels from it on are cleared. */
    private void load(final int newLevel) {
        if (provider == null) {
            return;
        }
        level = newLevel;
        for (int i = newLevel; i < chosen.length; i++) {
            chosen[i] = null;
        }
        final int token = ++request;
        items.clear();
        adapter.clear();
        progress.setVisibility(View.VISIBLE);
        refreshTabs();
        switch (newLevel) {
            case PROVINCE:
                provider.provideProvinces(new Receiver<Province>(token));
                break;
            case CITY:
                provider.provideCitiesWith(((Province) chosen[PROVINCE]).id, new Receiver<City>(token));
                break;
            case COUNTY:
                provider.provideCountiesWith(((City) chosen[CITY]).id, new Receiver<County>(token));
                break;
            default:
                provider.provideStreetsWith(((County) chosen[COUNTY]).id, new Receiver<Street>(token));
                break;
        }
    }

    private final class Receiver<T> implements AddressProvider.AddressReceiver<T> {
        private final int token;

        Receiver(int token) {
            this.token = token;
        }

        @Override
        public void send(final List<T> data) {
            Runnable show = () -> received(token, data);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                show.run();
            } else {
                main.post(show);
            }
        }
    }

    private void received(int token, List<?> data) {
        if (token != request) {
            return; // an answer for a level the user has already left
        }
        progress.setVisibility(View.GONE);
        if (data == null || data.isEmpty()) {
            if (level > PROVINCE) {
                finishSelection();
            }
            return;
        }
        items.clear();
        items.addAll(data);
        List<String> names = new ArrayList<>();
        for (Object o : data) {
            names.add(nameOf(o));
        }
        adapter.clear();
        adapter.addAll(names);
        listView.setSelection(0);
    }

    private void choose(Object item) {
        chosen[level] = item;
        if (level == STREET) {
            finishSelection();
        } else {
            load(level + 1);
        }
    }

    private void finishSelection() {
        refreshTabs();
        if (listener != null) {
            listener.onAddressSelected((Province) chosen[PROVINCE], (City) chosen[CITY],
                    (County) chosen[COUNTY], (Street) chosen[STREET]);
        }
    }

    private void refreshTabs() {
        tabs.removeAllViews();
        for (int i = 0; i <= level && i < chosen.length; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            boolean picked = chosen[i] != null;
            tab.setText(picked ? nameOf(chosen[i]) : "请选择");
            tab.setTextColor(picked && i != level ? Color.parseColor("#333333") : SELECTED_COLOR);
            if (i < level) {
                tab.setOnClickListener(v -> load(tabLevel));
            }
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private static String nameOf(Object o) {
        if (o instanceof Province) return ((Province) o).name;
        if (o instanceof City) return ((City) o).name;
        if (o instanceof County) return ((County) o).name;
        if (o instanceof Street) return ((Street) o).name;
        return String.valueOf(o);
    }
}

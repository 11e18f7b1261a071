/*
 * Applies one standard setup to an XRecyclerView: a vertical linear list with pull-to-refresh off,
 * no item animations and a shape_line divider between rows.
 */
package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xg.shopmall.R;

import androidx.core.content.ContextCompat;

import app.ui.widget.LinearDividerItemDecoration;

public class RecyclerViewHelper {

    public static void setupRecyclerView(XRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setPullRefreshEnabled(false);
        // A null animator turns off change and move animations, so updated rows redraw in place.
        recyclerView.setItemAnimator(null);
        LinearDividerItemDecoration linearDividerItemDecoration = new LinearDividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);

        linearDividerItemDecoration.setDivider(ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.shape_line));
        recyclerView.addItemDecoration(linearDividerItemDecoration);
    }
}

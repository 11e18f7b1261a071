package app.ui.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.r.b0_2;

public class TestFragment extends Fragment {

    public TestViewModel viewModel;

    public static TestFragment newInstance() {
        return new TestFragment();
    }

    @Override
    public void onActivityCreated(@j0 Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel stays null until this callback runs, so onCreateView must not use it.
        viewModel = b0_2.a(this).a(TestViewModel.class);
    }

    @j0
    @Override
    public View onCreateView(@i0 LayoutInflater inflater, @j0 ViewGroup container, @j0 Bundle savedInstanceState) {
        // With false, the view is not attached to container here; the fragment host attaches it.
        return inflater.inflate(R.layout.test_fragment, container, false);
    }
}

/*
 * mContext is set on attach, bound views exist from onCreateView until onDestroyView, and
 * subclasses override setupButtons, which does nothing here, to wire their buttons after initView.
 */
package com.norveza.ykhsua.iia.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the layout of getLayoutId and binds it with ButterKnife; once the view exists,
 * initView and then setupButtons run. The binding is released when the view is destroyed.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void setupButtons() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder was set in onCreateView, which runs before this; unbinding drops the bound view
        // fields.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setupButtons();
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    protected void showTip(View view, String text) {
        ((BaseActivity) requireActivity()).showTip(view, text);
    }
}

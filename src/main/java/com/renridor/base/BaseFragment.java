package com.renridor.base;

import android.support.v4.app.Fragment;

/**
 * Fragment 基类: 子类在 onCreateView 里自己加载布局 (DataBinding)
 */
public abstract class BaseFragment extends Fragment {
}

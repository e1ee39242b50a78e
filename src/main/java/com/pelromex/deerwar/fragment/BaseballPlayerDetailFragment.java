/*
 * Empty fragment with no views or behavior beyond BaseFragment.
 */
package com.pelromex.deerwar.fragment;

import com.pelromex.deerwar.base.BaseFragment;

public class BaseballPlayerDetailFragment extends BaseFragment {

}

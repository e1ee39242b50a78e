/*
 * Shows one image page and, when its arguments ask for it, four buttons. Each button handler
 * either opens the guide screen with a numeric sport id or opens the main screen, and then closes
 * the current activity. The arguments are read in onAttach, so they must be set before the
 * fragment is attached. The host must be a BaseActivity, because every handler casts getActivity()
 * to one.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.GuideActivity;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentEntryBinding;

public class EntryFragment extends BaseFragment {

    private int imgRes;
    private boolean showBtn;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments() must not be null here. A missing key gives 0 for the image and false for
        // the buttons, and false hides all four buttons.
        imgRes = getArguments().getInt("BUNDLE_KEY_IMG_RES");
        showBtn = getArguments().getBoolean("BUNDLE_KEY_SHOW_BTN");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentEntryBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_entry,container,false);
        binding.setF(this);
        binding.img.setImageResource(imgRes);
        if(showBtn){
            binding.b1.setVisibility(View.VISIBLE);
            binding.b2.setVisibility(View.VISIBLE);
            binding.b3.setVisibility(View.VISIBLE);
            binding.b4.setVisibility(View.VISIBLE);
        }else{
            binding.b1.setVisibility(View.GONE);
            binding.b2.setVisibility(View.GONE);
            binding.b3.setVisibility(View.GONE);
            binding.b4.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /**
     * The handlers take a View, which is the signature a click handler needs. football sends sport
     * id 1, basketball sends 2 and e sends 3 to GuideActivity under the same key.
     */
    public void football(View v){
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_SPORT_ID", 1);
        GuideActivity.startSelf((BaseActivity) getActivity(), bundle);
        // Finishing after the start takes this screen off the back stack, so pressing back does
        // not return here.
        getActivity().finish();
    }

    public void basketball(View v){
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_SPORT_ID", 2);
        GuideActivity.startSelf((BaseActivity) getActivity(), bundle);
        getActivity().finish();
    }

    public void e(View v){
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_SPORT_ID", 3);
        GuideActivity.startSelf((BaseActivity) getActivity(), bundle);
        getActivity().finish();
    }

    public void main(View v){
        MainActivity.startSelf((BaseActivity) getActivity());
        getActivity().finish();
    }

}

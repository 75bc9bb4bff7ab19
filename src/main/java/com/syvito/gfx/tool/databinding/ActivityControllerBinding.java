package com.syvito.gfx.tool.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the Controller screen (layout activity_controller), in the argument order of
 * Controller.onCreate.
 */
public final class ActivityControllerBinding {
    public final ConstraintLayout root;
    public final ImageView advancedArrow;
    public final ConstraintLayout advancedPanel;
    public final ShimmerFrameLayout advancedShimmer;
    public final ConstraintLayout advancedHeader;
    public final ImageView normalArrow;
    public final ConstraintLayout normalPanel;
    public final ShimmerFrameLayout normalShimmer;
    public final ConstraintLayout normalHeader;
    public final RecyclerView infoList;
    /** The root again, where the info list's layout transition starts. */
    public final ConstraintLayout mainLayout;
    public final MaterialButton normalButton;
    public final RecyclerView settingsList;
    public final ConstraintLayout debugPanel;
    public final MaterialButton advancedButton;
    public final RecyclerView fileList;
    public final ShimmerFrameLayout infoShimmer;

    public ActivityControllerBinding(ConstraintLayout root, ImageView advancedArrow, ConstraintLayout advancedPanel,
            ShimmerFrameLayout advancedShimmer, ConstraintLayout advancedHeader, ImageView normalArrow,
            ConstraintLayout normalPanel, ShimmerFrameLayout normalShimmer, ConstraintLayout normalHeader,
            RecyclerView infoList, ConstraintLayout mainLayout, MaterialButton normalButton, RecyclerView settingsList,
            ConstraintLayout debugPanel, MaterialButton advancedButton, RecyclerView fileList,
            ShimmerFrameLayout infoShimmer) {
        this.root = root;
        this.advancedArrow = advancedArrow;
        this.advancedPanel = advancedPanel;
        this.advancedShimmer = advancedShimmer;
        this.advancedHeader = advancedHeader;
        this.normalArrow = normalArrow;
        this.normalPanel = normalPanel;
        this.normalShimmer = normalShimmer;
        this.normalHeader = normalHeader;
        this.infoList = infoList;
        this.mainLayout = mainLayout;
        this.normalButton = normalButton;
        this.settingsList = settingsList;
        this.debugPanel = debugPanel;
        this.advancedButton = advancedButton;
        this.fileList = fileList;
        this.infoShimmer = infoShimmer;
    }
}

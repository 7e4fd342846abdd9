package com.calnoro.app.activity.MainFragment;

/**
 * Attendance tab for SHOWATTNDMODE "3". It is the CheckFragmentFourNew screen (same layout and
 * views); ButterKnife binds it through CheckFragmentFour_ViewBinding.
 */
public class CheckFragmentFour extends CheckFragmentFourNew {
}

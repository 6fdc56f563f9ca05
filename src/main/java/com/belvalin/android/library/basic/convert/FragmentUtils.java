/*
 * Builds framework fragments by reflection, attaches arguments when they are given, and turns any
 * creation failure into an IllegalArgumentException.
 */
package com.belvalin.android.library.basic.convert;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Creates framework fragments through their public no-argument constructor.
 */
public class FragmentUtils {

    public static <T extends Fragment> T createFragment(Class<T> clazz) {
        return createFragment(clazz, null);
    }

    /**
     * args, when not null, becomes the fragment's arguments.
     */
    public static <T extends Fragment> T createFragment(Class<T> clazz, Bundle args) {
        try {
            // Needs a public no-argument constructor. An abstract class, a non-static inner class
            // or a constructor that throws all end in the catch below.
            T fragment = clazz.newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }
}

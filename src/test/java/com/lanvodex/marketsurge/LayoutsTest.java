/*
 * Inflates every file in the module's res/layout folder twice, once on a phone and once on a large
 * landscape tablet configuration, with the welcome activity as the themed host. Each name is
 * camel-cased to look for a generated binding class. Layouts without one go through the plain
 * inflater, data-binding classes through DataBindingUtil, and view-binding classes through their
 * static inflate. Failures are collected with their root causes instead of stopping at the first,
 * then reported together in one assertion message.
 */
package com.lanvodex.marketsurge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.utils.GDPRUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app inflates, through the data-binding mapper (DataBindingUtil) when its
 * binding class is a data binding, through the ViewBinding class's inflate otherwise, else directly.
 */
@RunWith(AppTestRunner.class)
public class LayoutsTest {

    @Test
    public void phone() throws Exception {
        inflateAll();
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
    public void tablet() throws Exception {
        inflateAll();
    }

    private static void inflateAll() throws Exception {
        GDPRUtils.setGDPRShown();
        Activity host = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        LayoutInflater inflater = host.getLayoutInflater();
        // The path is relative to the working directory, so the folder is found only when that
        // directory sits two levels below the one holding src; if list() returns null,
        // requireNonNull fails the test.
        File dir = new File(System.getProperty("user.dir"), "../../src/main/res/layout");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : Objects.requireNonNull(dir.list())) {
            // Strips the extension to get the resource name, e.g. item_row.xml becomes item_row.
            String name = file.replace(".xml", "");
            try {
                inflate(host, inflater, name);
                count++;
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        // The message lists each failing layout with its root cause, one per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
        // A floor on how many layouts inflated, so an empty or wrong folder cannot pass with zero
        // failures.
        assertTrue(count > 150);
    }

    private static void inflate(Activity host, LayoutInflater inflater, String name) throws Exception {
        int id = host.getResources().getIdentifier(name, "layout", host.getPackageName());
        ViewGroup parent = new FrameLayout(host);
        Class<?> binding;
        try {
            // e.g. item_row maps to com.lanvodex.marketsurge.databinding.ItemRowBinding; a missing
            // class means the layout has no binding.
            binding = Class.forName("com.lanvodex.marketsurge.databinding." + camel(name) + "Binding");
        } catch (ClassNotFoundException none) {
            assertTrue(inflater.inflate(id, parent, false) != null);
            return;
        }
        Object bound;
        if (ViewDataBinding.class.isAssignableFrom(binding)) {
            bound = DataBindingUtil.inflate(inflater, id, parent, false);
        } else {
            Method single = null;
            // Prefers a one-argument inflate(LayoutInflater), and the last match listed wins;
            // otherwise the code falls back to inflate(LayoutInflater, ViewGroup) with the
            // FrameLayout as parent.
            for (Method m : binding.getMethods()) if (m.getName().equals("inflate") && m.getParameterCount() == 1) single = m;
            bound = single != null ? single.invoke(null, inflater)
                    : binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
        // The layout name is the failure message if the result is not an instance of the binding
        // class.
        assertTrue(name, binding.isInstance(bound));
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        // Upper-cases the first character of each underscore-separated part and keeps the rest,
        // e.g. fragment_sort_sheet gives FragmentSortSheet.
        for (String part : name.split("_")) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return out.toString();
    }
}

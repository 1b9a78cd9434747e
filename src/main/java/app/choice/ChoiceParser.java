/*
 * Pairs an abstract text filter over lists with two static helpers. One turns an array of Bundles
 * into InputField objects, reading each bundle's result key, label, choices, free-form flag,
 * extras and allowed data types. The other asks ModelRunner to predict a label for a single string
 * and answers whether any label other than "none" came back. isAvailable returns false without
 * predicting when CrashShieldHandler lists this class as disabled. Any Throwable it raises is
 * caught and passed to handleThrowable.
 */
package app.choice;

import android.os.Bundle;

import shield.CrashShieldHandler;

import input.InputField;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import model.ModelRunner;

public abstract class ChoiceParser {

    public abstract List filter(List list, String text);

    /**
     * A null array yields null; each bundle becomes one InputField at the same index, a missing
     * allowedDataTypes list gives an empty set, and the int argument is always 0.
     */
    public static InputField[] fromBundles(Bundle[] bundles) {
        if (bundles == null) {
            return null;
        }
        InputField[] inputs = new InputField[bundles.length];
        for (int i = 0; i < bundles.length; ++i) {
            Bundle bundle = bundles[i];
            List list = bundle.getStringArrayList("allowedDataTypes");
            HashSet<String> hashSet = new HashSet<String>();
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    hashSet.add((String)iterator.next());
                }
            }
            inputs[i] = new InputField(bundle.getString("resultKey"), bundle.getCharSequence("label"), bundle.getCharSequenceArray("choices"), bundle.getBoolean("allowFreeFormInput"), 0, bundle.getBundle("extras"), hashSet);
        }
        return inputs;
    }

    public static boolean loaded = false;
    public static boolean enabled = false;

    public static boolean isAvailable(String singleLabel) {
        if (!CrashShieldHandler.disabledClasses.contains(ChoiceParser.class)) {
            try {
                String label = null;
                if (!CrashShieldHandler.disabledClasses.contains(ChoiceParser.class)) {
                    try {
                        // One input row of 30 values, all 0f, is sent with the single label; a
                        // null outputs array is treated as "none".
                        float[][] inputs = new float[1][30];
                        for (float[] input : inputs) {
                            Arrays.fill(input, 0f);
                        }
                        String[] single = new String[]{singleLabel};
                        String[] outputs = ModelRunner.predict(
                                1, inputs, single);
                        if (outputs == null) {
                            label = "none";
                        } else {
                            label = outputs[0];
                        }
                    } catch (Throwable thr) {
                        CrashShieldHandler.handleThrowable(ChoiceParser.class, thr);
                    }
                }
                // Any label other than "none" counts as available; a failed prediction leaves none.
                return label != null && !"none".equals(label);
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(ChoiceParser.class, th);
            }
        }
        return false;
    }
}

/*
 * Swaps and shuffles object arrays in place with one shared Random.
 */
package com.zaltabex.module_host.utils;

import java.util.Random;

/**
 * 数组随机打乱
 */
public class ArrayUtils {
    private static Random rand = new Random();

    public static <T> void swap(T[] arr, int first, int second) {
        T tmp = arr[first];
        arr[first] = arr[second];
        arr[second] = tmp;
    }

    //Fisher-Yates shuffle, in place, O(n)
    public static <T> void shuffle(T[] arr) {
        // Each step swaps slot i-1 with a random index below i; the last step, i=1, swaps slot 0
        // with itself.
        for (int i = arr.length; i > 0; i--) {
            swap(arr, rand.nextInt(i), i - 1);
        }
    }
}

/*
 * Keeps process-wide registries of sub-app contexts in static collections, handed out directly so
 * that every caller reads and changes the same shared instances.
 */
package com.velranor.apppro.window.utils.core.context;

import com.velranor.apppro.window.utils.core.appmanage.SubAppContext;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BracketContext {
    /**
     * Insertion-ordered, so iterating the keys follows the order in which entries were put.
     */
    private static Map<String,SubAppContext> subAppContexts =new LinkedHashMap<>();
    private static List<SubAppContext> subAppContextList = new LinkedList<>();

    public static  Map<String,SubAppContext> getSubAppContexts(){
        return subAppContexts;
    }


    public static List<SubAppContext> getSubAppContextList() {
        return subAppContextList;
    }
}

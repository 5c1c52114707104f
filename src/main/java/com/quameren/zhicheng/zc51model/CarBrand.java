/*
 * Brand entry that sorts by its spell field and reports the char code of the first letter of spell
 * as its group for the Letter interface.
 */
package com.quameren.zhicheng.zc51model;

import android.support.annotation.NonNull;

import com.quameren.zhicheng.zc52view.letter.Letter;

public class CarBrand implements Comparable<CarBrand>, Letter {

    public String brandId;

    public String brandName;

    /**
     * Defaults to "#", which compareTo places after every other spell.
     */
    public String spell = "#";

    public String imgUrl;

    /**
     * -1 means the group has not been computed yet.
     */
    private int group = -1;

    @Override
    public int compareTo(@NonNull CarBrand another) {
        // Equal spells are equal; otherwise "@" sorts before everything and "#" after everything.
        // Other spells compare as plain strings.
        if (spell.equals(another.spell)) {
            return 0;
        } else if (spell.equals("@") || another.spell.equals("#")) {
            return -1;
        } else if (spell.equals("#") || another.spell.equals("@")){
            return 1;
        } else {
            return spell.compareTo(another.spell);
        }
    }

    /**
     * Computes the group once and caches it, so "B" gives 66. Later changes to spell are not
     * reflected, and an empty spell throws on charAt(0).
     */
    @Override
    public int getGroup() {
        if (group == -1) {
            group = spell.charAt(0);
        }
        return group;
    }
}

/*
 * Holds one language entry with its drawable and a checked flag, and compares entries by all five
 * fields, including the mutable isChecked.
 */
package app.media.model;

import android.graphics.drawable.Drawable;

import java.util.Objects;

import strings.FileNameBuilder;

public final class LanguageItem {
    public final String languageName;
    public final String languages;
    public final String someLang;
    public final Drawable drawable;
    public boolean isChecked;

    public LanguageItem(String languageName, String languages, String someLang, Drawable drawable) {
        this.languageName = languageName;
        this.languages = languages;
        this.someLang = someLang;
        this.drawable = drawable;
        // isChecked starts false, but equals and hashCode both read it, so checking an entry
        // changes its equality and hash.
        this.isChecked = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        if (!Objects.equals(this.languageName, languageItem.languageName)) {
            return false;
        }
        if (!Objects.equals(this.languages, languageItem.languages)) {
            return false;
        }
        if (!Objects.equals(this.someLang, languageItem.someLang)) {
            return false;
        }
        // Objects.equals lets equals accept a null drawable or name, though hashCode calls
        // hashCode on drawable and languageName directly and throws NullPointerException for
        // either being null.
        if (!Objects.equals(this.drawable, languageItem.drawable)) {
            return false;
        }
        return this.isChecked == languageItem.isChecked;
    }

    @Override
    public final int hashCode() {
        // The three strings are folded through FileNameBuilder.combineHash with multiplier 31, the
        // drawable's hash is added, the sum is multiplied by 31, and Boolean.hashCode adds 1231
        // for checked or 1237 for unchecked, so toggling alone shifts the hash by 6.
        return Boolean.hashCode(this.isChecked) + ((this.drawable.hashCode() + FileNameBuilder.combineHash(this.someLang, FileNameBuilder.combineHash(this.languages, this.languageName.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Languages(languageName=" + this.languageName + ", languages=" + this.languages + ", someLang=" + this.someLang + ", drawable=" + this.drawable + ", isChecked=" + this.isChecked + ")";
    }
}

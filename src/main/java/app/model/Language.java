/*
 * A language row for a multi-type list, shaped like a Kotlin data class with a defaults-mask
 * constructor and value-based equals, hashCode and toString. The no-argument form passes mask 7,
 * which gives an empty language name, isSelect false and type 1.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * getItemType() returns type; LanguageItemClickListener acts only on items whose type is 1.
 */
public final class Language implements MultiItemEntity {
    public String language;

    /**
     * LanguageItemClickListener sets this on the tapped row and clears it on every other row.
     */
    public boolean isSelect;

    public int type;



    // Each set bit in defaults replaces the matching argument with its default value.
    public Language(String language, boolean isSelect, int type, int defaults) {
        if ((defaults & 1) != 0) {
            language = "";
        }

        if ((defaults & 2) != 0) {
            isSelect = false;
        }

        if ((defaults & 4) != 0) {
            type = 1;
        }

        this.language = language;
        this.isSelect = isSelect;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public 	Language() {
        this(null, false, 0, 7);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Language)) {
            return false;
        } else {
            Language item = (Language)other;
            // Compares language by value first (two nulls are equal), then isSelect, then type.
            if (!Intrinsics.areEqual(this.language, item.language)) {
                return false;
            } else if (this.isSelect != item.isSelect) {
                return false;
            } else {
                return this.type == item.type;
            }
        }
    }

    public int hashCode() {
        // For example, language "" (hash 0) with isSelect true and type 1 gives (0 + 1)·31 + 1 =
        // 32.
        int hash = this.language.hashCode() * 31;
        return (hash + (this.isSelect ? 1 : 0)) * 31 + this.type;
    }

    public String toString() {
        return "Language(language=" + this.language + ", isSelect=" + this.isSelect + ", type=" + this.type + ')';
    }
}

// Stand-in for Kotpref's enum preference support: keeps an enum value in the model's SharedPreferences by its name.
package com.chibatching.kotpref.enumpref;

import android.content.SharedPreferences;

import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public class EnumValuePref<T extends Enum<T>> extends AbstractPref<T> {
    private final Class<T> enumClass;
    private final T defaultValue;
    private final String key;

    public EnumValuePref(KClass<T> enumClass, T defaultValue, String key) {
        this.enumClass = JvmClassMappingKt.getJavaClass(enumClass);
        this.defaultValue = defaultValue;
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

    private String name(KProperty<?> property) {
        return key != null ? key : property.getName();
    }

    @Override
    public T getFromPreference(KProperty<?> property, SharedPreferences preference) {
        String value = preference.getString(name(property), null);
        return value == null ? defaultValue : Enum.valueOf(enumClass, value);
    }

    @Override
    public void setToPreference(KProperty<?> property, T value, SharedPreferences preference) {
        preference.edit().putString(name(property), value.name()).apply();
    }

    @Override
    public void setToEditor(KProperty<?> property, T value, SharedPreferences.Editor editor) {
        editor.putString(name(property), value.name());
    }
}

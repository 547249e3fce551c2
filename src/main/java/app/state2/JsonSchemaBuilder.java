/*
 * Collects the elements of a named serial descriptor. Each addElement call appends a name, its
 * SerialDescriptor, its metadata list and a FALSE flag to four parallel lists, so the same index
 * in every list refers to one element. Duplicate names are refused. The metadata field starts as
 * g0_2.d and is public, so callers can replace it after construction.
 */
package app.state2;

import d0.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.g0_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonSchemaBuilder {

    public final String name;

    public List metadata;

    public final ArrayList elementNames;

    /**
     * Tracks the names already registered, so duplicates are detected in constant time without
     * scanning elementNames.
     */
    public final HashSet uniqueNames;

    public final ArrayList elementDescriptors;

    public final ArrayList elementMetadata;

    public final ArrayList elementFlags;

    public JsonSchemaBuilder(String name) {
        // getClass() serves as a null check here, so a null name throws NullPointerException
        // before any field is set.
        name.getClass();
        this.name = name;
        this.metadata = g0_2.d;
        this.elementNames = new ArrayList();
        this.uniqueNames = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementMetadata = new ArrayList();
        this.elementFlags = new ArrayList();
    }

    public final void addElement(String elementName, SerialDescriptor serialDescriptor, List list) {
        elementName.getClass();
        serialDescriptor.getClass();
        list.getClass();
        // HashSet.add returns false for a name that is already present, so a duplicate is rejected
        // before any list is touched and all four lists keep the same length.
        if (!this.uniqueNames.add(elementName)) {
            throw new IllegalArgumentException(new StringBuilder(StringUtils.concat("Element with name '", elementName, "' is already registered in ")).append(this.name).toString());
        }
        this.elementNames.add(elementName);
        this.elementDescriptors.add(serialDescriptor);
        this.elementMetadata.add(list);
        // Each new element starts with a FALSE flag, and nothing in this class changes it
        // afterwards.
        Boolean bool = Boolean.FALSE;
        this.elementFlags.add(bool);
    }
}

/*
 * Declares methods that take a descriptor and an element index and return a primitive, a String, a
 * nested Decoder, or an Object from a KSerializer given a previous value. C, p, q and t take a
 * yl.c1_2 where the rest take a SerialDescriptor.
 */
package xl;

import bm.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import yl.c1_2;

public interface a_2 {
    short C(c1_2 descriptor, int index);

    float D(SerialDescriptor descriptor, int index);

    void a(SerialDescriptor descriptor);

    d_2 b();

    long g(SerialDescriptor descriptor, int index);

    int j(SerialDescriptor descriptor, int index);

    boolean m(SerialDescriptor descriptor, int index);

    String n(SerialDescriptor descriptor, int index);

    char p(c1_2 descriptor, int index);

    Decoder q(c1_2 descriptor, int index);

    /**
     * Takes only a descriptor with no index, like a and b, so its int concerns the structure as a
     * whole rather than one element.
     */
    int r(SerialDescriptor descriptor);

    byte t(c1_2 descriptor, int index);

    Object v(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    double x(SerialDescriptor descriptor, int index);

    Object y(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);
}

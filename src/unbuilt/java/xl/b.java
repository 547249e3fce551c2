/*
 * Mirrors xl.a_2 for writing. Most methods take a descriptor, an element index and a value of one
 * type, and return nothing. d returns a nested Encoder, and D returns a boolean for a descriptor
 * alone.
 */
package xl;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import yl.c1_2;

public interface b {
    void B(SerialDescriptor descriptor, int index, long value);

    void C(c1_2 descriptor, int index, char value);

    boolean D(SerialDescriptor descriptor);

    void a(SerialDescriptor descriptor);

    Encoder d(c1_2 descriptor, int index);

    void f(c1_2 descriptor, int index, byte value);

    void i(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void l(SerialDescriptor descriptor, int index, float value);

    /**
     * Unlike its siblings, m takes the value first and the descriptor last.
     */
    void m(int value, int index, SerialDescriptor descriptor);

    void q(SerialDescriptor descriptor, int index, boolean value);

    void r(SerialDescriptor descriptor, int index, String value);

    void s(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void y(c1_2 descriptor, int index, short value);

    void z(SerialDescriptor descriptor, int index, double value);
}

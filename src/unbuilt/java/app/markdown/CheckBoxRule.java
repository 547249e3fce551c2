/*
 * Extends cn.e_2 to recognise check-box list items. e() first runs the base marker match, then
 * skips spaces and tabs and looks for "[x]", "[X]" or "[ ]". On a match it returns a result whose
 * type char is raised by 100 and whose length reaches past the closing bracket. d() later removes
 * that offset from the last type char and records in changed whether it did. f() returns the
 * shared EMPTY rule.
 */
package app.markdown;

public final class CheckBoxRule extends cn.e_2 {

    public static final CheckBoxRule EMPTY = new CheckBoxRule(new int[0], new char[0], new boolean[0], 0, false);
    public final boolean changed;

    public CheckBoxRule(int[] offsets, char[] types, boolean[] flags, int count, boolean changed) {
        super(offsets, types, flags, count);
        this.changed = changed;
    }

    @Override // cn.e_2
    public final cn.e_2 d(int[] offsets, char[] types, boolean[] flags, int count) {
        // The last entry of types is rewritten in place, so the caller's array also sees the
        // adjusted char.
        char c = types[types.length - 1];
        // type chars at or above 0x80 carry a check-box offset of 100, which is stripped here
        char adjusted = (char) (c < 128 ? c : c - 100);
        types[types.length - 1] = adjusted;
        // For example, 145 becomes 45 ('-') and changed is true, while a plain '-' stays as it is
        // and changed is false.
        return new CheckBoxRule(offsets, types, flags, count, c != adjusted);
    }

    @Override // cn.e_2
    public final cn.e_2 f() {
        return EMPTY;
    }

    @Override // cn.e_2
    public final cn.a_2 e(bn.c_2 position) {
        cn.a_2 result = super.e(position);
        int start = position.b;
        // When the base rule finds no marker, there is no check box to look for.
        if (result == null) {
            return null;
        }
        int eaten = result.a;
        String line = position.d;
        int length = line.length();
        int i = start + eaten;
        while (i < length && (line.charAt(i) == ' ' || line.charAt(i) == '\t')) {
            i++;
        }
        // end points just past a three-character bracket group; checking end against the line
        // length first ensures that charAt(i+2) stays in bounds.
        int end = i + 3;
        // "[x]", "[X]" or "[ ]" after the marker turns the item into a check box
        return (end > line.length() || line.charAt(i) != '[' || line.charAt(i + 2) != ']' || !(line.charAt(i + 1) == 'x' || line.charAt(i + 1) == 'X' || line.charAt(i + 1) == ' ')) ? result : new cn.a_2((char) (result.b + 100), end - start, eaten);
    }
}

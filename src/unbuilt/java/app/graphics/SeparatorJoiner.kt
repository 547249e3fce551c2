package app.graphics

class SeparatorJoiner {
    /**
     * Joins the string forms of modifier elements, separating them with ", ".
     */
    companion object { val JOINER = fun (acc: String, value: ModifierElement): String {
            // An empty accumulator marks the first element, so the first element gets no leading
            // separator; an element whose string form is empty would leave the next one without a
            // separator.
            return if (acc.isEmpty()) {
                value.toString()
            } else {
                // After the first write, each element will separate itself from the previous
                // one.
                "$acc, $value"
            }
        }
    }
}

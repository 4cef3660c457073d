/*
 * Immutable value holding a name, a type and a category id, with equality over all three fields.
 */
package unnamed;

public final class QuestionInfo {
    public final String name;
    public final int type;
    public final int categoryId;

    public QuestionInfo(String name, int type, int categoryId) {
        this.name = name;
        this.type = type;
        this.categoryId = categoryId;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof QuestionInfo)) {
            return false;
        }

        QuestionInfo question = (QuestionInfo) obj;

        if (EqualityUtils.areEqual(this.name, question.name) == false) {
            return false;
        }

        if (this.type != question.type) {
            return false;
        }

        return this.categoryId == question.categoryId;
    }

    public final int hashCode() {
        // name.hashCode is called directly, so name must be non-null here. The result is
        // multiplied by 31 before type and then categoryId are folded in.
        int result = this.name.hashCode();
        result = result * 31;
        result = ResultUtils.mixHash(this.type, result, 31);
        result = Integer.hashCode(this.categoryId) + result;
        return result;
    }

    public final String toString() {
        // categoryId is printed under the label class.
        return "Question(name=" + this.name + ", type=" + this.type + ", class=" + this.categoryId + ")";
    }
}

/*
 * Holds one quiz question: the correct answer, an image id and three choice strings, plus a score
 * that can be changed after construction. Each string goes through Checks.checkNotNull before it
 * is stored. equals and hashCode cover only the five strings and leave score out, so two questions
 * that differ only in score are equal and hash alike.
 */
package app.data.question;

import app.util.Checks;

public final class Question {
    public final String answer;
    public final String firstChoice;
    public final String imageId;
    public final String secondChoice;
    public final String thirdChoice;
    /**
     * Not final and not used by equals, hashCode or toString, so changing it never changes a
     * question's identity in a set or map.
     */
    public int score;

    public Question(String answer, String imageId,
                    String firstChoice, String secondChoice,
                    String thirdChoice) {
        Checks.checkNotNull("answer", answer);
        Checks.checkNotNull("imageId", imageId);
        Checks.checkNotNull("firstChoice", firstChoice);
        Checks.checkNotNull("secondChoice", secondChoice);
        Checks.checkNotNull("thirdChoice", thirdChoice);
        this.answer = answer;
        this.imageId = imageId;
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
        this.thirdChoice = thirdChoice;
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object obj) {
        Question question;

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question)) {
            return false;
        }
        question = (Question) obj;

        if (!Checks.areEqual(this.answer, question.answer)) {
            return false;
        }
        if (!Checks.areEqual(this.imageId, question.imageId)) {
            return false;
        }
        if (!Checks.areEqual(this.firstChoice, question.firstChoice)) {
            return false;
        }
        if (!Checks.areEqual(this.secondChoice, question.secondChoice)) {
            return false;
        }
        if (!Checks.areEqual(this.thirdChoice, question.thirdChoice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five string hashes as
        // ((((answer*31+imageId)*31+firstChoice)*31+secondChoice)*31+thirdChoice), with int
        // overflow wrapping. It calls hashCode on each field directly, so a null field would throw
        // here.
        int hashCode = this.answer.hashCode() * 31;
        int hashCode2 = (this.imageId.hashCode() + hashCode) * 31;
        int hashCode3 = (this.firstChoice.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.secondChoice.hashCode() + hashCode3) * 31;
        return this.thirdChoice.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        return "Question(answer=" + this.answer + ", imageId=" + this.imageId + ", firstChoice=" + this.firstChoice + ", secondChoice=" + this.secondChoice + ", thirdChoice=" + this.thirdChoice + ")";
    }
}

package parser;

import java.util.List;

import app.data.question.Question;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads one line of the bundled logo list into a Question and adds it to the list. A line holds
 * five fields separated by ';': answer, image name, then the three other choices. A line with
 * fewer fields throws, which ends the reading.
 */
public final class LogoLineParser implements Function1<String, Unit> {
    public final List<Question> list;
    /**
     * The line format; 1 is the only one, the five fields above.
     */
    public final int kind;

    public LogoLineParser(List<Question> list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String line) {
        String[] fields = line.split(";");
        list.add(new Question(fields[0], fields[1], fields[2], fields[3], fields[4]));
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders apps by name the way the user's language sorts words.
 */
public class ProcessComparator implements Comparator<ProcessInfo> {
    private final Collator collator;

    public ProcessComparator(Context context) {
        collator = Collator.getInstance(context.getResources().getConfiguration().locale);
    }

    @Override
    public int compare(ProcessInfo a, ProcessInfo b) {
        return collator.compare(a.getAppName(), b.getAppName());
    }
}

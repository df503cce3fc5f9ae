package app.collections;

import java.util.ArrayList;

public final class ListUtil {
    public static ArrayList listOfNonNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}

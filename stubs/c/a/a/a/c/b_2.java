// Stand-in for the list adapter's row injector: the row's view holder, which hands the row's
// views, found by id, to binders and click listeners.
package c.a.a.a.c;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class b_2<T> extends RecyclerView.ViewHolder {

    public b_2(View itemView) {
        super(itemView);
    }

    public b_2<T> b(int id, a_2 action) {
        action.a(itemView.findViewById(id));
        return this;
    }

    public b_2<T> b(int id, View.OnClickListener listener) {
        itemView.findViewById(id).setOnClickListener(listener);
        return this;
    }

    public interface a_2 {
        void a(View view);
    }
}

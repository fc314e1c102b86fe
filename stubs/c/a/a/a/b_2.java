// Stand-in for a RecyclerView list adapter: each registered row type has a layout and a c_2
// binder; items take the row type whose binder's type argument their class is.
package c.a.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b_2 extends RecyclerView.Adapter<c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>>> {

    private final List<Class<?>> types = new ArrayList<>();
    private final List<Integer> layouts = new ArrayList<>();
    private final List<c_2> binders = new ArrayList<>();
    private List<?> items = Collections.emptyList();

    public static b_2 d() {
        return new b_2();
    }

    public b_2 a(int layoutRes, c_2 binder) {
        Type item = Object.class;
        for (Type type : binder.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == c_2.class) {
                item = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        types.add((Class<?>) (item instanceof ParameterizedType ? ((ParameterizedType) item).getRawType() : item));
        layouts.add(layoutRes);
        binders.add(binder);
        return this;
    }

    public b_2 a(RecyclerView... views) {
        for (RecyclerView view : views) {
            view.setAdapter(this);
        }
        return this;
    }

    public b_2 a(List items) {
        this.items = items;
        return c();
    }

    public b_2 c() {
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No row type for " + item.getClass());
    }

    @Override
    public c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new c.a.a.a.c.b_2<>(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>> holder, int position) {
        binders.get(holder.getItemViewType()).a(items.get(position), holder);
    }
}

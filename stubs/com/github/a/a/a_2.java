// Stand-in for the view animator: property animations (com.github.a.a.a.c_2 specs) of one or more
// views played together as one android.animation.AnimatorSet, with start and end listeners; the
// static a(a_2...) plays animators one after another.
package com.github.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.github.a.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final List<View> views = new ArrayList<>();
    private final List<c_2> specs = new ArrayList<>();
    private long duration = 300;
    private com.github.a.a.b.b_2 onStart;
    private com.github.a.a.b.a_2 onEnd;
    private a_2[] sequence;
    private a_2 next;

    /** Plays the animators one after another when the result's a() is called. */
    public static a_2 a(a_2... animators) {
        a_2 first = new a_2();
        first.sequence = animators;
        return first;
    }

    public d a(View view) {
        return new d(view);
    }

    public a_2 a(long duration) {
        this.duration = duration;
        return this;
    }

    public a_2 a(com.github.a.a.b.b_2 listener) {
        onStart = listener;
        return this;
    }

    public a_2 a(com.github.a.a.b.a_2 listener) {
        onEnd = listener;
        return this;
    }

    public void a() {
        if (sequence != null) {
            for (int i = 1; i < sequence.length; i++) {
                sequence[i - 1].next = sequence[i];
            }
            if (sequence.length > 0) {
                sequence[0].a();
            }
            return;
        }
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            animators.add(specs.get(i).c(views.get(i)));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (onStart != null) {
                    onStart.a(a_2.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.a(a_2.this);
                }
                if (next != null) {
                    next.a();
                }
            }
        });
        set.start();
    }

    /** Adds specs for one view of this animator. */
    public final class d {
        private final View view;

        d(View view) {
            this.view = view;
        }

        public d a(c_2... added) {
            for (c_2 spec : added) {
                views.add(view);
                specs.add(spec);
            }
            return this;
        }

        public d a(View other) {
            return new d(other);
        }

        public a_2 j() {
            return a_2.this;
        }
    }
}

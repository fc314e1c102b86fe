// Stand-in for the view animator's start listener: called when an animator (com.github.a.a.a_2)
// starts.
package com.github.a.a.b;

public interface b_2 {
    void a(com.github.a.a.a_2 animator);
}

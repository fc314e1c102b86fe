// Stand-in for the view animator's end listener: called when an animator (com.github.a.a.a_2) ends.
package com.github.a.a.b;

public interface a_2 {
    void a(com.github.a.a.a_2 animator);
}

// Stand-in for androidx.constraintlayout.widget.ReactiveGuide (AndroidX ConstraintLayout), as a SharedValues listener.
package app.layout;

public class SharedValueTarget {

    public int valueId;
}

// Stand-in for com.google.firebase.components.Qualified (Firebase components), short name.
package M4;

public class q_2 extends app.dependency.SymbolDao {
    public q_2(Class qualifier, Class type) {
        super(qualifier, type);
    }
}

// Stand-in for com.google.firebase.components.Qualified (Firebase components): a component key.
package app.dependency;

public class SymbolDao {
    public final Class qualifier;
    public final Class type;

    public SymbolDao(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static SymbolDao of(Class type) {
        return new SymbolDao(SymbolDao.class, type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SymbolDao && ((SymbolDao) o).type.equals(type) && ((SymbolDao) o).qualifier.equals(qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == SymbolDao.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}

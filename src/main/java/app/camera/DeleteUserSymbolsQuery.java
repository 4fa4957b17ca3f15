package app.camera;

public final class DeleteUserSymbolsQuery extends t2.u_2 {

    public DeleteUserSymbolsQuery(final t2.n_2 db) {
        super(db);
    }

    /**
     * SQL run by this statement.
     */
    @Override
    public final String b() {
        // There is no WHERE clause, so every UserSymbol row is deleted.
        return "DELETE FROM UserSymbol";
    }
}

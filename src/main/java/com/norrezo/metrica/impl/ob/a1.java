package com.norrezo.metrica.impl.ob;

/**
 * The event types impl/ob's tables (z0) sort, named by letter as z0 names them. No file gives
 * their ids: ours are the letter's place in the letters' order (a = 1 ... z = 26, A = 27 ...
 * Z = 52, then a0 = 53, b0 = 54, c0 = 55), so the first twenty share EventType's ids by order.
 * Only the types z0 names are here.
 */
public enum a1 {
    c(3),
    d(4),
    e(5),
    f(6),
    g(7),
    h(8),
    i(9),
    j(10),
    p(16),
    q(17),
    r(18),
    s(19),
    t(20),
    v(22),
    w(23),
    x(24),
    z(26),
    B(28),
    C(29),
    D(30),
    E(31),
    F(32),
    G(33),
    H(34),
    I(35),
    J(36),
    K(37),
    L(38),
    M(39),
    N(40),
    O(41),
    P(42),
    S(45),
    T(46),
    X(50),
    a0(53),
    c0(55);

    private final int id;

    a1(int id) {
        this.id = id;
    }

    /**
     * The type's id, as events carry it.
     */
    public int b() {
        return id;
    }

    /**
     * The type with this id, or null for an id no type has.
     */
    public static a1 a(int id) {
        for (a1 type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}

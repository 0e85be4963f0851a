package com.meldabex.msdk.dycreator.inflater;

/**
 * The view attributes and style keys the dynamic layouts know; ResourceManager maps their
 * attribute names to these.
 */
public enum ViewAttr {
    a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, q, r, s, t, u, v, w, x, y, z,
    A, B, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
    aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al
}

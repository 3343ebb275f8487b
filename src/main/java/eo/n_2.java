/*
 * Extends o_2 with abstract operations over this package's types, named by single letters or by a
 * letter followed by 0. They return booleans, ints, collections or types from the bo, co and lm
 * packages. No method has a default body, so any concrete implementation must define all of them
 * plus M from o_2. Several pair a value with an int index, such as A, B, S and u.
 */
package eo;

import bo.d1_2;
import bo.j1_2;
import bo.l1_2;
import bo.n0_2;
import bo.r_2;
import bo.u1_2;
import bo.z_2;

import java.util.ArrayList;
import java.util.Collection;

import lm.x0_2;

public interface n_2 extends o_2 {
   m_2 A(l_2 value, int index);

   k_2 B(i_2 value, int index);

   j_2 C(i_2 value);

   boolean D(l_2 first, l_2 second);

   boolean E(h_2 value);

   co.j_2 F(d_2 value);

   boolean G(h_2 value);

   d1_2 H(h_2 value);

   boolean I(i_2 value);

   int J(l_2 value);

   q K(k_2 value);

   q L(m_2 value);

   r_2 N(i_2 value);

   /**
    * Takes a raw ArrayList, so the element type is not checked at compile time.
    */
   u1_2 O(ArrayList list);

   boolean P(i_2 value);

   Collection<h_2> Q(l_2 value);

   b_2 R(d_2 value);

   k_2 S(h_2 value, int index);

   boolean T(l_2 value);

   boolean U(l_2 value);

   boolean V(i_2 value);

   n0_2 W(h_2 value);

   boolean X(l_2 value);

   l1_2 Y(h_2 value);

   u1_2 Z(k_2 value);

   n0_2 a(i_2 value, boolean flag);

   boolean a0(i_2 value);

   n0_2 b(h_2 value);

   n0_2 c(f_2 value);

   boolean c0(k_2 value);

   n0_2 d(f_2 value);

   boolean d0(l_2 value);

   d_2 e(i_2 value);

   x0_2 e0(p_2 value);

   d1_2 f(i_2 value);

   n0_2 f0(e_2 value);

   boolean g(h_2 value);

   boolean g0(l_2 value);

   boolean h(m_2 first, l_2 second);

   co.c_2 h0(i_2 value);

   j1_2 i(c_2 value);

   boolean i0(d_2 value);

   boolean j(i_2 value);

   n0_2 j0(h_2 value);

   z_2 k(h_2 value);

   Collection<h_2> k0(i_2 value);

   boolean l(l_2 value);

   boolean l0(h_2 value);

   boolean m(i_2 value);

   void n(i_2 first, l_2 second);

   boolean o(h_2 value);

   n0_2 p(i_2 value);

   boolean q(d_2 value);

   boolean r(i_2 value);

   h_2 s(h_2 value);

   boolean t(l_2 value);

   /**
    * Both u and y take a j_2, the interface that a_2 implements, so an a_2 instance can be passed
    * to them.
    */
   k_2 u(j_2 list, int index);

   u1_2 v(h_2 value);

   u1_2 w(d_2 value);

   i_2 x(i_2 value);

   int y(j_2 list);

   int z(h_2 value);
}

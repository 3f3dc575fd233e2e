/*
 * Holds a status string and a DataBean that groups regions into lists keyed by a capital letter,
 * each entry holding a region code and a region name. There are lists for A to Z except I, O, U
 * and V, each with its own entry type. The twenty-two entry types have the same two fields but are
 * unrelated, so a list of one cannot go to the setter of another, and code that treats them alike
 * must name each type. Every field stays null until its setter is called.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class AllCityData {
    /**
     * Kept as a plain String; this class gives no meaning to its values.
     */
    private String status;
    /**
     * Null until setData is called, so callers reading region lists must check it first.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A list that was never set reads back as null, not as an empty list, so code looping over the
     * letters must check each one.
     */
    public static class DataBean {
        private List<ABean> A;
        private List<BBean> B;
        private List<CBean> C;
        private List<DBean> D;
        private List<EBean> E;
        private List<FBean> F;
        private List<GBean> G;
        private List<HBean> H;
        private List<JBean> J;
        private List<KBean> K;
        private List<LBean> L;
        private List<MBean> M;
        private List<NBean> N;
        private List<PBean> P;
        private List<QBean> Q;
        private List<RBean> R;
        private List<SBean> S;
        private List<TBean> T;
        private List<WBean> W;
        private List<XBean> X;
        private List<YBean> Y;
        private List<ZBean> Z;

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<ABean> getA() {
            return A;
        }

        /**
         * Stores the list as passed, without a copy; passing null clears it.
         */
        public void setA(List<ABean> A) {
            this.A = A;
        }

        public List<BBean> getB() {
            return B;
        }

        public void setB(List<BBean> B) {
            this.B = B;
        }

        public List<CBean> getC() {
            return C;
        }

        public void setC(List<CBean> C) {
            this.C = C;
        }

        public List<DBean> getD() {
            return D;
        }

        public void setD(List<DBean> D) {
            this.D = D;
        }

        public List<EBean> getE() {
            return E;
        }

        public void setE(List<EBean> E) {
            this.E = E;
        }

        public List<FBean> getF() {
            return F;
        }

        public void setF(List<FBean> F) {
            this.F = F;
        }

        public List<GBean> getG() {
            return G;
        }

        public void setG(List<GBean> G) {
            this.G = G;
        }

        public List<HBean> getH() {
            return H;
        }

        public void setH(List<HBean> H) {
            this.H = H;
        }

        /**
         * The list after H is J; there is no getI, so code stepping through the alphabet must skip
         * that letter.
         */
        public List<JBean> getJ() {
            return J;
        }

        public void setJ(List<JBean> J) {
            this.J = J;
        }

        public List<KBean> getK() {
            return K;
        }

        public void setK(List<KBean> K) {
            this.K = K;
        }

        public List<LBean> getL() {
            return L;
        }

        public void setL(List<LBean> L) {
            this.L = L;
        }

        public List<MBean> getM() {
            return M;
        }

        public void setM(List<MBean> M) {
            this.M = M;
        }

        public List<NBean> getN() {
            return N;
        }

        public void setN(List<NBean> N) {
            this.N = N;
        }

        /**
         * P follows N directly, with no O list between them.
         */
        public List<PBean> getP() {
            return P;
        }

        public void setP(List<PBean> P) {
            this.P = P;
        }

        public List<QBean> getQ() {
            return Q;
        }

        public void setQ(List<QBean> Q) {
            this.Q = Q;
        }

        public List<RBean> getR() {
            return R;
        }

        public void setR(List<RBean> R) {
            this.R = R;
        }

        public List<SBean> getS() {
            return S;
        }

        public void setS(List<SBean> S) {
            this.S = S;
        }

        public List<TBean> getT() {
            return T;
        }

        public void setT(List<TBean> T) {
            this.T = T;
        }

        /**
         * W follows T directly, with no lists for U or V.
         */
        public List<WBean> getW() {
            return W;
        }

        public void setW(List<WBean> W) {
            this.W = W;
        }

        public List<XBean> getX() {
            return X;
        }

        public void setX(List<XBean> X) {
            this.X = X;
        }

        public List<YBean> getY() {
            return Y;
        }

        public void setY(List<YBean> Y) {
            this.Y = Y;
        }

        public List<ZBean> getZ() {
            return Z;
        }

        /**
         * The last list; like the other twenty-one setters, it stores the reference it is given.
         */
        public void setZ(List<ZBean> Z) {
            this.Z = Z;
        }

        /**
         * Entry type for list A only: a region code and a region name, both null until set.
         */
        public static class ABean {
            /**
             * Stored as text, so codes are compared with equals rather than ==.
             */
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                // Stores the code without any check, so null or empty values are kept as given.
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        /**
         * Field for field the same as ABean, yet a separate type. Moving an entry between lists
         * means copying regionCode and regionName by hand.
         */
        public static class BBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class CBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class DBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class EBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class FBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class GBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class HBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class JBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class KBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class LBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class MBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class NBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        /**
         * Entry type for list P, which follows NBean since there is no O list.
         */
        public static class PBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class QBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class RBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class SBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class TBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        /**
         * Entry type for list W, which follows TBean since there are no U or V lists.
         */
        public static class WBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class XBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        public static class YBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }

        /**
         * Entry type of the last list; like the others, both fields stay null until their setters
         * run.
         */
        public static class ZBean {
            private String regionCode;
            private String regionName;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            /**
             * Stores the name as passed; null is accepted and read back as null.
             */
            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }
    }
}

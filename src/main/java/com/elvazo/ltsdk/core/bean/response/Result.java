/*
 * Holds the parsed answer to an ad request: a status code and an AdResponse with the bid list, a
 * message and a no-bid reason; getBid picks the first bid for callers such as SplashAdBinder.
 */
package com.elvazo.ltsdk.core.bean.response;

import java.util.List;

/** The server's answer to an ad request (/sdk/ad). */
public class Result {
    private int code;
    private AdResponse adResponse;

    public int getCode() {
        return code;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }

    /** The first bid, or null. */
    public Bid getBid() {
        // Null when there is no response, no bid list or an empty one; with two bids only index 0
        // is returned.
        return adResponse == null || adResponse.seatbid == null || adResponse.seatbid.isEmpty()
                ? null : adResponse.seatbid.get(0);
    }

    public static class AdResponse {
        private List<Bid> seatbid;
        private String msg;
        /** No-bid reason code. */
        private int nbr;

        public List<Bid> getSeatbid() {
            return seatbid;
        }

        public String getMsg() {
            return msg;
        }

        public int getNbr() {
            return nbr;
        }
    }
}

package com.downloader;

/**
 * Stand-in for PRDownloader's download error (PRDownloader is not served): either a server error
 * (an HTTP status outside 2xx, with its code and message) or a connection error (the exception
 * that stopped the transfer).
 */
public class Error {
    private boolean serverError;
    private boolean connectionError;
    private String serverErrorMessage;
    private int responseCode;
    private Throwable connectionException;

    public void setServerError(boolean serverError) {
        this.serverError = serverError;
    }

    public void setConnectionError(boolean connectionError) {
        this.connectionError = connectionError;
    }

    public void setServerErrorMessage(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setConnectionException(Throwable connectionException) {
        this.connectionException = connectionException;
    }
}

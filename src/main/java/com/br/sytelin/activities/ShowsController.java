package com.br.sytelin.activities;

/**
 * A controller that ItemShowsActivity holds for its main and detail parts.
 */
public class ShowsController {
}

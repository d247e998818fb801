-- Seed of the test exhibition, site 1001 (database MG00001001; content under /Kiallitas/1001/).
-- Language codes: 38 Hungarian, 62 English, 33 German (offered by no point: inactive).
INSERT INTO KPONT VALUES
	(1, 'Welcome', 'V', 'A short film about the house', 60, 0, 'bevezeto.mp4', 1),
	(2, 'The great hall', 'A', 'Audio guide of the hall', 90, 0, 'terem.wav', 1),
	(3, 'The painting', 'P', 'The main painting', 0, 0, 'festmeny.png', 1),
	(4, 'History of the house', 'T', 'Written history', 0, 0, 'tortenet.txt', 1),
	(5, 'The garden', 'A', 'Audio guide of the garden', 45, 0, 'kert.wav', 1),
	(6, 'Closed wing', 'T', 'Not shown', 0, 0, 'zarva.txt', 0);
INSERT INTO ENYELV VALUES (38, 1), (62, 1), (33, 0);
INSERT INTO PARAM VALUES (1, 1);
